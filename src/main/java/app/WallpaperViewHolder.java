package app;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;

import kotlinx.coroutines.Job;

/**
 * A wallpaper collection's row: its title and the image of its first wallpaper.
 */
public final class WallpaperViewHolder extends RecyclerView.ViewHolder {
    public final ImageView imageView;
    public final TextView titleView;
    /**
     * The image load in progress, cancelled when the row is bound again.
     */
    public Job imageJob;

    public WallpaperViewHolder(View itemView) {
        super(itemView);
        // Both ids must exist in the row layout, or findViewById gives null.
        this.imageView = itemView.findViewById(R.id.wallpaper_image);
        this.titleView = itemView.findViewById(R.id.wallpaper_title);
    }
}

package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;

import kotlinx.coroutines.Job;

/**
 * One theme's preview in the themes list: its wallpaper, its name in its label font, a lock when
 * it needs the paid licence, and a spinner while it is applied.
 */
public final class ThemeViewHolder extends RecyclerView.ViewHolder {
    public final ImageView previewView;
    public final TextView nameView;
    public final View lockView;
    public final LoadingSpinner loadingIndicator;
    /**
     * The load of the preview in progress, cancelled when the holder is bound again.
     */
    public Job previewJob;

    public ThemeViewHolder(View itemView) {
        // Looks up the child views once, so each bind reuses them.
        super(itemView);
        this.previewView = itemView.findViewById(R.id.theme_preview);
        this.nameView = itemView.findViewById(R.id.theme_name);
        this.lockView = itemView.findViewById(R.id.theme_lock);
        // The spinner wraps the theme_loading view.
        this.loadingIndicator = new LoadingSpinner(itemView.findViewById(R.id.theme_loading));
    }
}

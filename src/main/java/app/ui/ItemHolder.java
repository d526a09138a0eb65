package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;

/**
 * The views of a list item: its title and icon.
 */
public class ItemHolder {
    public final View itemView;
    public final TextView titleView;
    public final ImageView iconView;

    public ItemHolder(View itemView) {
        this.itemView = itemView;
        // Both views are looked up once here; either is null when the layout lacks its id.
        this.titleView = itemView.findViewById(R.id.title);
        this.iconView = itemView.findViewById(R.id.icon);
    }
}

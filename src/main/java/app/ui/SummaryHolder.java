package app.ui;

import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;

/**
 * The views of an item with a summary line and a hint.
 */
public class SummaryHolder extends ItemHolder {
    public final TextView summaryView;
    public final View hintView;

    public SummaryHolder(View itemView) {
        super(itemView);
        // Either view is null when the inflated layout has no view with that id.
        this.summaryView = itemView.findViewById(R.id.subtitle);
        this.hintView = itemView.findViewById(R.id.hint);
    }
}

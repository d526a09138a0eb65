package app.ui;

import dralalio.launcher.R;

/**
 * The attributes of an alert dialog's style, in the order its controller reads them: layout,
 * button icon size, side button panel, list item, list, multi-choice item, show title,
 * single-choice item.
 */
public final class AlertDialogStyleable {
    /**
     * Indexes into this array follow the attribute order in the class comment.
     */
    public static final int[] styleable = R.styleable.AlertDialog;

    private AlertDialogStyleable() {
    }
}

package app.ui;

import android.app.Dialog;
import android.content.Context;

/**
 * The location dialog as its loading code sees it: its context, its busy indicator, and finish,
 * which closes it.
 */
public class LocationDialogView {
    public final Context context;
    public final DialogLoader loader;
    public final Dialog dialog;
    public boolean finished;

    public LocationDialogView(Context context, DialogLoader loader, Dialog dialog) {
        this.context = context;
        this.loader = loader;
        this.dialog = dialog;
    }

    public void finish() {
        // Set first, so code checking finished sees it even when stop or dismiss throws.
        finished = true;
        loader.stop();
        // Without a Dialog, only the loader is stopped.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}

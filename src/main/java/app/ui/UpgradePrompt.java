package app.ui;

import android.app.AlertDialog;
import android.view.View;

import dralalio.launcher.R;

/**
 * Tells the user that a feature needs the paid licence.
 */
public class UpgradePrompt {
    /**
     * The last prompt shown, with the source that asked for it.
     */
    public AlertDialog lastPrompt;
    /**
     * -1 until the first prompt shows.
     */
    public int lastSource = -1;

    /**
     * Shows the prompt over the anchor's screen; source says which feature asked (6: a theme).
     */
    public void show(View anchor, int source) {
        // Set before the dialog is built, so it is recorded even if showing fails.
        lastSource = source;
        // Each call makes a new dialog. The earlier one is not dismissed, only replaced in
        // lastPrompt.
        lastPrompt = new AlertDialog.Builder(anchor.getContext())
                .setTitle(R.string.upgrade_prompt_title)
                .setMessage(R.string.upgrade_prompt_message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}

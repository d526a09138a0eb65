package app.ui;

/**
 * Fills a dialog's parts. The last int of each call is the Kotlin default-argument mask of the
 * original call; the values given for the defaulted arguments are those defaults (null, false),
 * so it needs no handling.
 */
public final class DialogDefaults {
    private DialogDefaults() {
    }

    public static void setMessage(BaseDialog dialog, CharSequence message, int defaults) {
        // The second argument is null, so only the message text is set.
        dialog.setMessage(message, null);
    }

    /**
     * Adds the confirming (positive) button; it closes the dialog after its action unless
     * keepOpen is set.
     */
    public static void addButton(BaseDialog dialog, CharSequence text, CharSequence subtitle, boolean emphasized,
            boolean keepOpen, Function action, int defaults) {
        // The role is always POSITIVE, whatever the button's text.
        dialog.addButton(new DialogButton(text, subtitle, DialogButton.POSITIVE, emphasized, keepOpen, action));
    }

    /**
     * Adds a plain text button, shown before the negative and positive ones.
     */
    public static void addTextAction(BaseDialog dialog, CharSequence text, Function action, int defaults) {
        dialog.addButton(new DialogButton(text, null, DialogButton.TEXT, false, false, action));
    }

    public static void setIcon(BaseDialog dialog, int drawableId, int defaults) {
        // Resolved with the dialog context's theme; an unknown id throws
        // Resources.NotFoundException.
        dialog.icon = dialog.context.getDrawable(drawableId);
    }

    /**
     * Shows an indeterminate progress indicator in the dialog.
     */
    public static void showProgress(BaseDialog dialog) {
        // Only sets a flag; nothing here shows the indicator.
        dialog.showProgress = true;
    }
}

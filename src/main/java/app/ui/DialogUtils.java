package app.ui;

import android.graphics.drawable.Drawable;

/**
 * Fills a dialog's parts, under the names that SupportDialogDispatcher's dialogs use. The last
 * int of each call is the Kotlin default-argument mask of the original call (see DialogDefaults).
 */
public final class DialogUtils {
    private DialogUtils() {
    }

    /**
     * Sets the message; a dialog's message may be set only once.
     */
    public static void setMessageOnce(BaseDialog dialog, CharSequence message, int defaults) {
        // defaults is not read, and the second argument to setMessage is always null.
        dialog.setMessage(message, null);
    }

    public static void addDefaultButton(BaseDialog dialog, CharSequence text, CharSequence subtitle,
            boolean emphasized, boolean keepOpen, Function action, int defaults) {
        // This is the only form here that applies the defaults mask; DialogDefaults decides which
        // arguments it replaces.
        DialogDefaults.addButton(dialog, text, subtitle, emphasized, keepOpen, action, defaults);
    }

    public static void addPositiveButton(BaseDialog dialog, CharSequence text, Function action, int defaults) {
        // The subtitle is null and both flags are false whatever defaults holds; only the text and
        // the action come from the caller.
        dialog.addButton(new DialogButton(text, null, DialogButton.POSITIVE, false, false, action));
    }

    /**
     * Adds a negative button that closes the dialog, running the action first if there is one.
     */
    public static void addCancelButton(BaseDialog dialog, CharSequence text, Function action, int defaults) {
        // Same shape as the positive button, except for the NEGATIVE role.
        dialog.addButton(new DialogButton(text, null, DialogButton.NEGATIVE, false, false, action));
    }

    /**
     * Adds an option row; tapping it runs the action with the key.
     */
    public static void addOption(BaseDialog dialog, Object key, CharSequence title, CharSequence description,
            Drawable icon, Function action, boolean selected, int defaults) {
        // Rows keep the order in which they are added. The selected flag is stored as given, so
        // more than one row can be selected.
        dialog.options.add(new DialogOption(key, title, description, icon, action, selected));
    }

    // DialogBuilder forms, handed on to BuilderExtensions.

    public static void setMessageOnce(DialogBuilder builder, CharSequence message, int flags) {
        BuilderExtensions.setMessageOnce(builder, message, flags);
    }

    public static void setContentOnce(DialogBuilder builder, CharSequence text, CharSequence subtitle, boolean dismiss,
            boolean titleOption, ItemAction action, int flags) {
        BuilderExtensions.setContentOnce(builder, text, subtitle, dismiss, titleOption, action, flags);
    }

    public static void addTextAction(DialogBuilder builder, CharSequence text, ItemAction action, int flags) {
        BuilderExtensions.addTextAction(builder, text, action, flags);
    }

    public static void showPrimaryAction(DialogBuilder builder, int iconRes, int flags) {
        BuilderExtensions.showPrimaryAction(builder, iconRes, flags);
    }
}

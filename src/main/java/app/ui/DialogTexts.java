package app.ui;

import android.content.Context;

/**
 * Texts that set one part of a dialog and give the text of the next part.
 */
public final class DialogTexts {
    /** Sets the dialog's title to titleRes and gives the text of messageRes. */
    public static CharSequence titledMessage(Context context, int titleRes, DialogBuilder builder, int messageRes) {
        // The title is set on the builder before the message text is returned, so the caller only
        // has to place the message.
        builder.setTitle(context.getText(titleRes));
        return context.getText(messageRes);
    }

    /** Sets the dialog's message to messageRes and gives the text of the link, linkRes. */
    public static CharSequence linkedMessage(Context context, int messageRes, DialogBuilder builder, int flags, int linkRes) {
        // Sets the message through the once-only path, with flags passed on unchanged. The link
        // text is returned for the caller to place.
        BuilderExtensions.setMessageOnce(builder, context.getText(messageRes), flags);
        return context.getText(linkRes);
    }

    private DialogTexts() {
    }
}

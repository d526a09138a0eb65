/*
 * Fills in a dialog's parts. The two DialogView forms write the view's fields themselves; every
 * DialogBuilder and SheetBuilder form hands its arguments, in the same order, to the same-named
 * method of BuilderExtensions, so their rules live there. setContentOnce on a DialogView succeeds
 * only while the view's positive text is still null.
 */
package app.ui;

/**
 * Helpers that fill in a dialog's parts.
 */
public final class DialogHelper {
    /**
     * Only static helpers here, so no instance is ever made.
     */
    private DialogHelper() {
    }

    /**
     * Sets the positive button: its text, the text below it, whether it has focus, whether the
     * dialog stays open when it is pressed, and its action. A dialog has one positive button, so a
     * second call throws. The given values already are the defaults that the defaults mask names.
     */
    public static void setContentOnce(DialogView dialog, CharSequence text, CharSequence description, boolean focused,
            boolean keepOpen, Object action, int defaults) {
        // The guard reads positiveText alone: a first call with text "OK" sets it and a second
        // throws, but a call with null text leaves it null, so a later call still goes through.
        if (dialog.positiveText != null) {
            throw new IllegalStateException("The dialog already has a positive button");
        }
        // All five fields change only after the check passes, so a second, throwing call leaves
        // the first button's values as they were.
        dialog.positiveText = text;
        dialog.positiveDescription = description;
        dialog.positiveFocused = focused;
        dialog.keepOpen = keepOpen;
        dialog.positiveAction = action;
    }

    /**
     * Shows the icon of the dialog's main action above its message.
     */
    public static void showPrimaryAction(DialogView dialog, int iconRes, int defaults) {
        // No once guard here: each call replaces the icon, so the last call wins.
        dialog.iconRes = iconRes;
    }

    // DialogBuilder and SheetBuilder forms, handed on to BuilderExtensions.

    public static void setContentOnce(DialogBuilder builder, CharSequence text, CharSequence subtitle, boolean dismiss,
            boolean titleOption, ItemAction action, int flags) {
        // Each form from here on adds no logic of its own; any check, default or once rule comes
        // from BuilderExtensions.
        BuilderExtensions.setContentOnce(builder, text, subtitle, dismiss, titleOption, action, flags);
    }

    public static void setMessageOnce(DialogBuilder builder, CharSequence message, int flags) {
        BuilderExtensions.setMessageOnce(builder, message, flags);
    }

    public static void addTextAction(DialogBuilder builder, CharSequence text, ItemAction action, int flags) {
        BuilderExtensions.addTextAction(builder, text, action, flags);
    }

    public static void showPrimaryAction(DialogBuilder builder, int iconRes, int flags) {
        BuilderExtensions.showPrimaryAction(builder, iconRes, flags);
    }

    public static void addTextInput(DialogBuilder builder, CharSequence label, String initialText, CharSequence hint,
            int imeOptions, int inputType, CharSequence buttonText, TextInputFilter validator, ItemAction onConfirm,
            ItemAction onTextChanged, int flags) {
        // Eleven arguments pass through in order; swapping two of the same type, such as
        // imeOptions and inputType or the two ItemActions, would still compile but change
        // behaviour.
        BuilderExtensions.addTextInput(builder, label, initialText, hint, imeOptions, inputType, buttonText, validator,
                onConfirm, onTextChanged, flags);
    }

    public static void addMessageItem(SheetBuilder sheet, CharSequence message, boolean centered, int flags) {
        BuilderExtensions.addMessageItem(sheet, message, centered, flags);
    }

    public static void addTextItem(SheetBuilder sheet, CharSequence text) {
        BuilderExtensions.addTextItem(sheet, text);
    }

    public static void addCancelButton(SheetBuilder sheet) {
        BuilderExtensions.addCancelButton(sheet);
    }

    public static void addDialogItem(SheetBuilder sheet, int kind, Object key, CharSequence text, CharSequence subtitle,
            ItemAction icon, ButtonRole color, ItemAction action, ChangeWatcher watcher, boolean checked,
            boolean alwaysVisible, boolean itemVisibility, ToggleStyle style, ChangeWatcher listener, int flags) {
        // The same holds for addDialogItem's fifteen arguments: checked, alwaysVisible and
        // itemVisibility are adjacent booleans, so a call site must keep their order.
        BuilderExtensions.addDialogItem(sheet, kind, key, text, subtitle, icon, color, action, watcher, checked,
                alwaysVisible, itemVisibility, style, listener, flags);
    }

    public static void addCheckedItem(SheetBuilder sheet, Object key, CharSequence text, CharSequence subtitle,
            ItemAction icon, ItemAction action, ChangeWatcher watcher, boolean checked, boolean itemVisibility,
            ToggleStyle style, ChangeWatcher listener, int flags) {
        BuilderExtensions.addCheckedItem(sheet, key, text, subtitle, icon, action, watcher, checked, itemVisibility,
                style, listener, flags);
    }

    public static void addFeatureItem(SheetBuilder sheet, Object key, CharSequence text, CharSequence subtitle,
            ItemAction icon, ItemAction action, boolean checked, int flags) {
        BuilderExtensions.addFeatureItem(sheet, key, text, subtitle, icon, action, checked, flags);
    }

    public static void addButtonItem(SheetBuilder sheet, CharSequence text, ItemAction action, int flags) {
        BuilderExtensions.addButtonItem(sheet, text, action, flags);
    }
}

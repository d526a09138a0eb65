/*
 * Static helpers that add dialog and sheet parts by forwarding each call to BuilderExtensions, or
 * for progress to the builder's setContentView, passing texts, actions and flags through
 * unchanged; methods taking a DialogBuilder add to dialogs and those taking a SheetBuilder add to
 * sheets.
 */
package app.ui;

import dralalio.launcher.R;

/**
 * Adds the parts of a dialog or a sheet: messages, text items, a progress bar, an icon and
 * buttons, list items and descriptions.
 */
public final class DialogElements {
    public static void addMessage(DialogBuilder builder, CharSequence message, int flags) {
        BuilderExtensions.setMessageOnce(builder, message, flags);
    }

    public static void addTextItem(DialogBuilder builder, CharSequence text, CharSequence subtitle, boolean dismiss, boolean titleOption, ItemAction action, int flags) {
        BuilderExtensions.setContentOnce(builder, text, subtitle, dismiss, titleOption, action, flags);
    }

    /** Shows an indeterminate progress bar as the dialog's content. */
    public static void addProgress(DialogBuilder builder) {
        // The content view is the dialog_content_progress layout, with null as the second
        // argument.
        builder.setContentView(R.layout.dialog_content_progress, null);
    }

    public static void addIcon(DialogBuilder builder, int iconRes, int flags) {
        // The icon resource goes to showPrimaryAction together with the flags.
        BuilderExtensions.showPrimaryAction(builder, iconRes, flags);
    }

    public static void addPositiveButton(DialogBuilder builder, CharSequence text, ItemAction action, int flags) {
        // The button is added as a text action through addTextAction.
        BuilderExtensions.addTextAction(builder, text, action, flags);
    }

    public static void addDescription(SheetBuilder sheet, CharSequence text, boolean centered, int flags) {
        BuilderExtensions.addMessageItem(sheet, text, centered, flags);
    }

    public static void addListItem(SheetBuilder sheet, Object key, CharSequence title, CharSequence description, ItemAppearance icon, ItemAction action, boolean checked, int flags) {
        // The list item is built by addFeatureItem with its key, checked state and icon
        // appearance.
        BuilderExtensions.addFeatureItem(sheet, key, title, description, icon, action, checked, flags);
    }

    public static void addPrimaryButton(SheetBuilder sheet, CharSequence text, ItemAction action, int flags) {
        BuilderExtensions.addButtonItem(sheet, text, action, flags);
    }

    private DialogElements() {
    }
}

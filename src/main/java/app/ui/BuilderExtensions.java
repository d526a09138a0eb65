/*
 * Static pass-through methods: each one calls a single DialogHelpersKt function with its own
 * arguments unchanged and in the same order, so every change to a builder happens in those
 * functions. The class keeps no state, and its private constructor stops it being created. Only
 * buildLearnMoreText returns a value, the text it gets back; the rest change the builder they are
 * given and return nothing.
 */
package app.ui;

import android.text.SpannableStringBuilder;

/**
 * The DialogBuilder and SheetBuilder helpers of DialogHelpers.kt for Java callers, plus the names
 * some callers give them (addFeatureItem, addButtonItem, addActionItem). DialogHelper, Utils and
 * DialogUtils hand their builder calls on to these.
 */
public final class BuilderExtensions {
    /**
     * Never called; it only keeps the class from being instantiated.
     */
    private BuilderExtensions() {
    }

    public static void setContentOnce(DialogBuilder builder, CharSequence text, CharSequence subtitle, boolean dismiss,
                                      boolean titleOption, ItemAction action, int flags) {
        // Forwards all seven arguments as they are; flags reaches the helper untouched, so its
        // meaning is the helper's.
        DialogHelpersKt.setContentOnce(builder, text, subtitle, dismiss, titleOption, action, flags);
    }

    public static void setMessageOnce(DialogBuilder builder, CharSequence message, int flags) {
        DialogHelpersKt.setMessageOnce(builder, message, flags);
    }

    public static void addTextAction(DialogBuilder builder, CharSequence text, ItemAction action, int flags) {
        DialogHelpersKt.addTextAction(builder, text, action, flags);
    }

    public static void showPrimaryAction(DialogBuilder builder, int iconRes, int flags) {
        DialogHelpersKt.showPrimaryAction(builder, iconRes, flags);
    }

    public static void addTextInput(DialogBuilder builder, CharSequence label, String initialText, CharSequence hint,
                                    int imeOptions, int inputType, CharSequence buttonText, TextInputFilter validator,
                                    ItemAction onConfirm, ItemAction onTextChanged, int flags) {
        // The argument order must match the helper's parameter list exactly, since several
        // arguments share a type (CharSequence, ItemAction, int) and a swap would still compile.
        DialogHelpersKt.addTextInput(builder, label, initialText, hint, imeOptions, inputType, buttonText, validator,
                onConfirm, onTextChanged, flags);
    }

    public static void addMessageItem(SheetBuilder sheet, CharSequence message, boolean centered, int flags) {
        DialogHelpersKt.addMessageItem(sheet, message, centered, flags);
    }

    public static void addTextItem(SheetBuilder sheet, CharSequence text) {
        DialogHelpersKt.addTextItem(sheet, text);
    }

    public static void addCancelButton(SheetBuilder sheet) {
        DialogHelpersKt.addCancelButton(sheet);
    }

    public static void addDialogItem(SheetBuilder sheet, int kind, Object key, CharSequence text, CharSequence subtitle,
                                     ItemAction icon, ButtonRole color, ItemAction action, ChangeWatcher watcher,
                                     boolean checked, boolean alwaysVisible, boolean itemVisibility, ToggleStyle style,
                                     ChangeWatcher listener, int flags) {
        // Fifteen arguments pass through; the two ChangeWatcher values go as watcher then
        // listener, and the three booleans as checked, alwaysVisible, itemVisibility, matching the
        // helper's order.
        DialogHelpersKt.addDialogItem(sheet, kind, key, text, subtitle, icon, color, action, watcher, checked,
                alwaysVisible, itemVisibility, style, listener, flags);
    }

    public static void addCheckedItem(SheetBuilder sheet, Object key, CharSequence text, CharSequence subtitle,
                                      ItemAction icon, ItemAction action, ChangeWatcher watcher, boolean checked,
                                      boolean itemVisibility, ToggleStyle style, ChangeWatcher listener, int flags) {
        // Like addDialogItem but without kind, color or alwaysVisible.
        DialogHelpersKt.addCheckedItem(sheet, key, text, subtitle, icon, action, watcher, checked, itemVisibility,
                style, listener, flags);
    }

    /** A plain tile with a title, a description and an icon. */
    public static void addFeatureItem(SheetBuilder sheet, Object key, CharSequence text, CharSequence subtitle,
                                      ItemAction icon, ItemAction action, boolean checked, int flags) {
        // Hands on to addSimpleItem under another name; the arguments are unchanged.
        DialogHelpersKt.addSimpleItem(sheet, key, text, subtitle, icon, action, checked, flags);
    }

    /** A button at the foot of the sheet. */
    public static void addButtonItem(SheetBuilder sheet, CharSequence text, ItemAction action, int flags) {
        // Hands on to addCloseItem.
        DialogHelpersKt.addCloseItem(sheet, text, action, flags);
    }

    /** A tile with a caret that runs onResult when clicked. */
    public static void addActionItem(SheetBuilder sheet, Object key, CharSequence text, CharSequence subtitle,
                                     ItemAction icon, ContinuationFunction onResult, int flags) {
        // Hands on to addDefaultItem; onResult is passed as its ContinuationFunction argument.
        DialogHelpersKt.addDefaultItem(sheet, key, text, subtitle, icon, onResult, flags);
    }

    public static void setClickHandler(SheetBuilder sheet, ItemAction action) {
        DialogHelpersKt.setClickHandler(sheet, action);
    }

    public static void showVideoSheet(SheetBuilder sheet, VideoSheetData data, VideoSheetListener listener) {
        DialogHelpersKt.showVideoSheet(sheet, data, listener);
    }

    public static SpannableStringBuilder buildLearnMoreText(SheetBuilder sheet, CharSequence text, CharSequence linkText, int flags) {
        // Returns the SpannableStringBuilder the helper builds, as is.
        return DialogHelpersKt.buildLearnMoreText(sheet, text, linkText, flags);
    }
}

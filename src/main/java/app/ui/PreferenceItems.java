package app.ui;

import dralalio.launcher.R;

/**
 * Adds entries to settings screens and dialogs; the last int of each is the Kotlin
 * default-argument mask of the call, kept on the entry.
 */
public final class PreferenceItems {
    private PreferenceItems() {
    }

    public static void addSwitchItem(PreferenceBuilder builder, String key, CharSequence title, CharSequence summary,
            PreferenceIcon icon, ContinuationFunction action, boolean checked, int flags) {
        builder.items.add(new PreferenceItem(PreferenceItem.Type.SWITCH, key, title, summary, icon, action, checked, flags));
    }

    public static void addStringItem(PreferenceBuilder builder, String key, CharSequence title, CharSequence summary,
            PreferenceIcon icon, ContinuationFunction action, int flags) {
        builder.items.add(new PreferenceItem(PreferenceItem.Type.STRING, key, title, summary, icon, action, false, flags));
    }

    /**
     * A hint text under the category; summaryStyle shows it in the smaller summary style.
     */
    public static void addHint(PreferenceBuilder builder, CharSequence text, boolean summaryStyle, int flags) {
        // The summaryStyle flag is stored in the checked field, which hints do not otherwise use.
        builder.items.add(new PreferenceItem(PreferenceItem.Type.HINT, null, text, null, null, null, summaryStyle, flags));
    }

    /**
     * Without the paid licence the dialog gets an upgrade button that runs the task.
     */
    public static void addUpgradeContent(DialogBuilder dialog, Billing billing, SettingsHost settingsHost,
            boolean reducedMode, Object extra, OwnerTask task, int flags) {
        // billing must be a BillingManager, or the cast throws. When the licence is held, no
        // upgrade button is added.
        if (!((BillingManager) billing).getLicense().licensed) {
            dialog.addButton(dialog.context.getText(R.string.button_upgrade), false, task);
        }
    }

    /**
     * A checkable entry of a choice list, with its value and title.
     */
    public static void addCheckedItem(PreferenceListScope list, int value, CharSequence title, Object summary, Object icon,
            Object iconTint, Object action, boolean enabledOnly, boolean proOnly, Object tag, Object extra, int flags) {
        // Only a CharSequence summary is kept; any other summary shows none. Without a toggle the
        // entry is a checkable value.
        list.items.add(new PreferenceListItem(value, title, summary instanceof CharSequence ? (CharSequence) summary : null, null, flags));
    }

    /**
     * A switch entry of a choice list, bound to a boolean setting.
     */
    public static void addSwitchItem(PreferenceListScope list, int value, CharSequence title, CharSequence summary,
            Object icon, Object action, BooleanPreference toggle, int flags) {
        // The toggle makes this entry a switch: a click flips the setting instead of selecting the
        // value.
        list.items.add(new PreferenceListItem(value, title, summary, toggle, flags));
    }

    public static void setClickHandler(PreferenceListScope list, PreferenceClickHandler handler) {
        // Replaces any earlier handler, so only one handler is told of a pick.
        list.clickHandler = handler;
    }
}

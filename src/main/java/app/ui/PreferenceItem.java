package app.ui;

/**
 * One entry of a settings screen as a PreferenceBuilder collects it.
 */
public final class PreferenceItem {
    public enum Type { CATEGORY, HINT, SWITCH, STRING, SPACER }

    public final Type type;
    public final String key;
    public final CharSequence title;
    public final CharSequence summary;
    public final PreferenceIcon icon;
    /** Called with this item and the new value (a switch's Boolean) on a click. */
    public final ContinuationFunction action;
    /**
     * This field is not final because a switch click flips it in place.
     */
    public boolean checked;
    /** The Kotlin default-argument mask of the call that added the item. */
    public final int flags;

    public PreferenceItem(Type type, String key, CharSequence title, CharSequence summary, PreferenceIcon icon,
            ContinuationFunction action, boolean checked, int flags) {
        this.type = type;
        this.key = key;
        this.title = title;
        this.summary = summary;
        this.icon = icon;
        this.action = action;
        this.checked = checked;
        this.flags = flags;
    }

    /**
     * A click: a switch flips and hands its new state to the action, other entries hand null.
     */
    public void click() {
        // Entries without an action ignore clicks; a switch with no action does not flip either.
        if (action == null) {
            return;
        }
        if (type == Type.SWITCH) {
            // The flip happens before the action runs, so the action gets the new state both as
            // the argument and as checked.
            checked = !checked;
            action.create(this, checked);
        } else {
            action.create(this, null);
        }
    }
}

package app.ui;

/**
 * An entry of a choice list: a checkable value, or a switch bound to a boolean setting.
 */
public final class PreferenceListItem {
    public final int value;
    public final CharSequence title;
    public final CharSequence summary;
    /**
     * Null for a checkable value.
     */
    public final BooleanPreference toggle;
    public final int flags;

    public PreferenceListItem(int value, CharSequence title, CharSequence summary, BooleanPreference toggle, int flags) {
        this.value = value;
        this.title = title;
        this.summary = summary;
        this.toggle = toggle;
        this.flags = flags;
    }

    /**
     * A switch is told apart only by its toggle; value plays no part.
     */
    public boolean isSwitch() {
        return toggle != null;
    }
}

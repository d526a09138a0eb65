package app.ui;

/**
 * Read access to a boolean preference's current value.
 */
public final class BoolProperty {
    public final BoolPreference preference;

    public BoolProperty(BoolPreference preference) {
        this.preference = preference;
    }

    /**
     * Boxes the current value, read afresh on every call.
     */
    public Object getValue() {
        return preference.get();
    }
}

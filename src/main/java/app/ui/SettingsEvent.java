package app.ui;

/**
 * A change of the licence state: the state now in force.
 */
public final class SettingsEvent {
    /**
     * The state in force after the change, fixed at construction.
     */
    public final TagState state;

    public SettingsEvent(TagState state) {
        this.state = state;
    }
}

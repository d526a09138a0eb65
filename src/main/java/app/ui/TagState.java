package app.ui;

/**
 * The licence state: enabled (and flag, the same answer read by the drawer button) is true only
 * while the paid features are unlocked.
 */
public final class TagState {
    /**
     * Shared locked state: enabled and flag are both false.
     */
    public static final TagState UNPAID = new TagState(false);

    public final boolean enabled;
    public final boolean flag;

    public TagState(boolean enabled) {
        this.enabled = enabled;
        // flag always equals enabled; neither can change after construction.
        this.flag = enabled;
    }
}

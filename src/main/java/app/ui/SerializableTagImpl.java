package app.ui;

/**
 * Holds the licence state and tells its TagListener list (last added first) when it changes.
 * Starts unpaid.
 */
public class SerializableTagImpl implements SerializableTag {
    public final ListenerList listeners = new ListenerList();
    private TagState state = TagState.UNPAID;

    public SerializableTagImpl() {
    }

    public TagState currentState() {
        return state;
    }

    public TagState getSettings() {
        return state;
    }

    public TagState current() {
        return state;
    }

    public void setState(TagState state) {
        this.state = state;
        SettingsEvent event = new SettingsEvent(state);
        // Walks from the end so the most recently added listener hears first. The state is stored
        // beforehand, so listeners that read it see the new value.
        for (int i = listeners.items.size() - 1; i >= 0; i--) {
            ((TagListener) listeners.items.get(i)).onSettingsChanged(event);
        }
    }
}

package app.ui;

/**
 * Told when the licence state held by the SerializableTag changes.
 */
public interface TagListener {
    /**
     * Called once per change; the event is the only value passed.
     */
    void onSettingsChanged(SettingsEvent event);
}

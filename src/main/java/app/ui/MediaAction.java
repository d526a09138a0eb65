package app.ui;

/**
 * The media player switch: stores the choice while media can be seen; otherwise it asks for
 * notification access first and the switch stays off.
 */
public final class MediaAction implements ContinuationFunction {
    public final boolean mediaAvailable;
    public final PreferenceOwner owner;
    public final PreferenceBuilder builder;

    public MediaAction(boolean mediaAvailable, PreferenceOwner owner, PreferenceBuilder builder) {
        this.mediaAvailable = mediaAvailable;
        this.owner = owner;
        this.builder = builder;
    }

    @Override
    public Object create(Object item, Object value) {
        // Without notification access nothing is stored: the item is shown unchecked, and the user
        // is sent to grant access instead.
        if (!mediaAvailable) {
            if (item instanceof PreferenceItem) {
                ((PreferenceItem) item).checked = false;
            }
            owner.navigator.open(OwnerDestination.NOTIFICATION_ACCESS, false);
            return Defaults.INSTANCE;
        }
        // Boolean.TRUE.equals turns null or any non-Boolean value into false.
        owner.prefs.edit().putBoolean("dralalio.launcher.key.SHOW_MEDIA_PLAYER", Boolean.TRUE.equals(value)).apply();
        return Defaults.INSTANCE;
    }
}

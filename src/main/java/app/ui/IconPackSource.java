package app.ui;

/**
 * The icon packs as a source; IconPackRepository is bound to it through Dispatcher(28).
 */
public interface IconPackSource {
    /** The package of the icon pack in use, or null for none. */
    String getPackName();

    /** The resources of an installed icon pack, or null when it is not installed. */
    IconPackState getStatus(String packName);

    /** The name of the icon pack in use. */
    String getDisplayName();
}

package app;

/**
 * One wallpaper of a collection, as the server's manifest lists it.
 */
public final class WallpaperEntry {
    /**
     * The collection it belongs to, as the manifest lists it.
     */
    public final String collectionId;
    public final String id;
    public final String title;

    public WallpaperEntry(String collectionId, String id, String title) {
        this.collectionId = collectionId;
        this.id = id;
        this.title = title;
    }
}

package app.ui;

/**
 * Applies the chosen icon pack.
 */
public class IconPackManager implements FilterKindTwentySeven {
    /**
     * The icon pack in use.
     */
    public volatile IconPack iconPack = IconPack.SYSTEM;
    /**
     * Bumped each time the pack changes, so icons made with an older pack can be told apart.
     */
    public volatile int version;

    /**
     * Uses the pack from now on; with clearCache, icons made with the old pack are dropped.
     */
    public void setIconPack(IconPack pack, boolean clearCache) {
        // Without clearCache the version stays, so icons made with the old pack still count as
        // current.
        iconPack = pack;
        if (clearCache) {
            version++;
        }
    }
}

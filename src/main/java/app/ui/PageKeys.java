package app.ui;

/**
 * Finds the page key to reload a list from.
 */
public final class PageKeys {
    private PageKeys() {
    }

    /**
     * The key of the page at the anchor, or null without an anchor (load from the start).
     */
    public static Object resolve(PageLoader loader, Integer anchor) {
        // A null anchor never reaches keyAt, so the loader isn't asked.
        return anchor == null ? null : loader.keyAt(anchor);
    }
}

package app.ui;

/**
 * A font resource of the app, by its resource id.
 */
public final class BuiltInFont implements ResolvedFont {
    /**
     * Holds only the id; no font is loaded when this object is made.
     */
    public final int fontId;

    public BuiltInFont(int fontId) {
        this.fontId = fontId;
    }
}

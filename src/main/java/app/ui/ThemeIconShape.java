package app.ui;

/**
 * An icon shape by its stored id.
 */
public final class ThemeIconShape {
    public final int id;

    public ThemeIconShape(int id) {
        this.id = id;
    }
}

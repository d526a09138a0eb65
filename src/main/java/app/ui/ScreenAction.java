package app.ui;

/**
 * An action of a given kind that a screen sends to its handler.
 */
public final class ScreenAction {
    /**
     * A raw int that the handler interprets; nothing here limits its range.
     */
    public final int kind;
    public final BaseScreen screen;

    public ScreenAction(int kind, BaseScreen screen) {
        this.kind = kind;
        this.screen = screen;
    }
}

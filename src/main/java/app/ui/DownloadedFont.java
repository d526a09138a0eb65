package app.ui;

/**
 * A font downloaded for a theme.
 */
public final class DownloadedFont implements ResolvedFont {
    public final RemoteFont font;

    /**
     * The remote font is kept as given, with no check.
     */
    public DownloadedFont(RemoteFont font) {
        this.font = font;
    }
}

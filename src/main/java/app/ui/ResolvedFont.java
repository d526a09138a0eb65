package app.ui;

/**
 * A theme font made ready to use: a BuiltInFont or a DownloadedFont.
 */
public interface ResolvedFont {
}

package app.ui;

/**
 * The font settings that the theme reset tip resets (a FontFragment).
 */
public interface ContactsSyncFilter {
}

package app.ui;

/**
 * The state of the font settings.
 */
public class FontSettingsViewModel implements FilterKindDefault {
    public FontSettingsViewModel() {
    }
}

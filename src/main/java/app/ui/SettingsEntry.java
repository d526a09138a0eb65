package app.ui;

/**
 * An entry of a settings screen, with the screen's model.
 */
public class SettingsEntry {
    /**
     * The screen's model, held by reference from construction.
     */
    public final SettingsViewModel settingsViewModel;

    public SettingsEntry(SettingsViewModel settingsViewModel) {
        this.settingsViewModel = settingsViewModel;
    }
}

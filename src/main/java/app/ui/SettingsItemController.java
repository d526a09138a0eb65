package app.ui;

/**
 * A settings item whose click updates the settings repository.
 */
public class SettingsItemController {
    public final SettingsRepository settingsRepository;
    public final Function change;

    public SettingsItemController(SettingsRepository settingsRepository, Function change) {
        this.settingsRepository = settingsRepository;
        this.change = change;
    }
}

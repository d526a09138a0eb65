package app.ui;

/**
 * Opens explanations of the settings.
 */
public abstract class SettingsActions {
    /** Shows a dialog through the main view model, its content built by block. */
    public static void update(SharedContract contract, Function block) {
        ((SharedContractImpl) contract).fetch(RequestType.THEME_RESET, block);
    }
}

package app.ui;

/**
 * Opens the screen or dialog a settings entry leads to; reducedMode is set when the settings
 * were opened from the home screen widget itself.
 */
public interface OwnerNavigator {
    void open(OwnerDestination destination, boolean reducedMode);
}

package app.ui;

/**
 * Formats values for the status bar.
 */
public class ValueFormatter {
    /**
     * A temperature rounded to whole degrees, as in "21°".
     */
    public String formatTemperature(double temperature) {
        // Math.round rounds halves up: 21.5 gives "22°" and -0.5 gives "0°".
        return Math.round(temperature) + "\u00b0";
    }
}

package app.ui;

/**
 * The battery as the status bar shows it: the charge text, flagged while charging.
 */
public final class BatteryLevel extends FlaggedLabel {
    public BatteryLevel(String label, boolean charging) {
        super(label, charging);
    }

    @Override
    public String toString() {
        // Prints BatteryLevel(85%, charging) while flagged, otherwise BatteryLevel(85%).
        return "BatteryLevel(" + label + (flagged ? ", charging)" : ")");
    }
}

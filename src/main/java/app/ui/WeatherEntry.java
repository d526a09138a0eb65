package app.ui;

/**
 * The weather as the status bar shows it: the temperature text after the condition's icon.
 */
public final class WeatherEntry extends IconLabel {
    public WeatherEntry(CharSequence label, int iconRes) {
        super(label, iconRes);
    }

    @Override
    public String toString() {
        // Only the label is shown; the icon resource is left out.
        return "WeatherEntry(" + label + ")";
    }
}

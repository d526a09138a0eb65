package app.ui;

import android.location.Address;

import java.util.Locale;

/**
 * The weather at a place, as loaded from the weather backend: temperature (in the units asked
 * for), condition ("clear", "clouds", "rain", ...), the backend's place name and when it was
 * measured. address is the geocoded address of the place, when one was found.
 */
public final class Weather {
    public final double latitude;
    public final double longitude;
    public final double temperature;
    public final String condition;
    public final String placeName;
    public final long time;
    /**
     * This is the only mutable field. It stays null unless an address is set on the object.
     */
    public Address address;

    public Weather(double latitude, double longitude, double temperature, String condition, String placeName, long time) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.temperature = temperature;
        this.condition = condition;
        this.placeName = placeName;
        this.time = time;
    }

    /**
     * The place as one line: the backend's place name, else the coordinates.
     */
    public String addressLine() {
        if (placeName != null && !placeName.isEmpty()) {
            return placeName;
        }
        // Locale.US keeps the decimal point a dot in every locale. For example, -33.8688, 151.2093
        // prints as "-33.87, 151.21".
        return String.format(Locale.US, "%.2f, %.2f", latitude, longitude);
    }
}

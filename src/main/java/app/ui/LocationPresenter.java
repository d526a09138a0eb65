package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import java.io.IOException;
import java.util.List;

/**
 * Shows the location based content, such as the weather, on the home screen.
 */
public class LocationPresenter {
    public final Context context;

    public LocationPresenter(Context context) {
        this.context = context;
    }

    private LocationRepository repository;
    private ErrorReporter errorReporter;
    private WeatherStore weatherStore;
    private WeatherApi weatherApi;

    private SharedPreferences preferences() {
        // This is the file name that PreferenceManager's default preferences use, so this class
        // and the settings screens share the same values.
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    /** Where the location for the weather comes from. */
    public synchronized LocationRepository getRepository() {
        // Created on first use; synchronized, so concurrent callers all get the same instance.
        if (repository == null) {
            repository = new LocationRepository(context);
        }
        return repository;
    }

    /** Where unexpected location failures are reported. */
    public synchronized ErrorReporter getErrorReporter() {
        if (errorReporter == null) {
            // Created on first use; synchronized, so every caller reports to the same reporter.
            errorReporter = new DefaultErrorReporter();
        }
        return errorReporter;
    }

    /** Keeps the weather the location dialog loaded, which the home screen then shows. */
    public synchronized WeatherStore getAutoDismiss() {
        if (weatherStore == null) {
            // Created on first use and shared, so the dialog and the home screen read the same
            // store.
            weatherStore = new WeatherStore(preferences());
        }
        return weatherStore;
    }

    /** The weather backend client. */
    public synchronized WeatherApi getWeatherApi() {
        if (weatherApi == null) {
            // Created on first use and reused for every fetch.
            weatherApi = new WeatherApi(context, preferences());
        }
        return weatherApi;
    }

    /**
     * Loads the weather at the location from the backend and looks up the place's address (left
     * null when the geocoder finds none); blocks, so it runs off the main thread.
     */
    public Weather loadWeather(Location location) throws IOException {
        // Fetched before the address lookup: a backend failure throws IOException, and then no
        // geocoding is done.
        Weather weather = getWeatherApi().fetch(location.getLatitude(), location.getLongitude());
        // On a device without a geocoder, the address stays as the backend left it.
        if (Geocoder.isPresent()) {
            try {
                // 1 asks for one address at most; this call blocks on the network.
                List<Address> addresses = new Geocoder(context).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (addresses != null && !addresses.isEmpty()) {
                    weather.address = addresses.get(0);
                }
            } catch (IOException e) {
                // The place name from the backend stands in for the address.
            }
        }
        return weather;
    }

    /** Run when the user asks for the location to be loaded again. */
    public final java.util.ArrayList<Runnable> updateListeners = new java.util.ArrayList<>();

    /** Asks for the location to be loaded again: tells the update listeners. */
    public void requestUpdate() {
        // Walks a copy, so a listener may remove itself while it runs.
        for (Runnable listener : new java.util.ArrayList<>(updateListeners)) {
            listener.run();
        }
    }
}

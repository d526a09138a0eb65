package app.ui;

import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the last loaded weather in the preferences, and whether its place was picked by the user
 * (a selected location) rather than found from the device's location.
 */
public class WeatherStore {
    public static final String KEY_WEATHER = "dralalio.launcher.key.WEATHER_DATA";
    public static final String KEY_SELECTED_LOCATION = "dralalio.launcher.key.WEATHER_SELECTED_LOCATION";

    public final SharedPreferences preferences;

    public WeatherStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public void setWeather(Weather weather, boolean isSelectedLocation) {
        try {
            JSONObject json = new JSONObject()
                    .put("lat", weather.latitude)
                    .put("lon", weather.longitude)
                    .put("temperature", weather.temperature)
                    .put("condition", weather.condition)
                    .put("place", weather.addressLine())
                    .put("time", weather.time);
            // Both keys go in one edit, so a listener for either key sees both new values.
            preferences.edit()
                    .putString(KEY_WEATHER, json.toString())
                    .putBoolean(KEY_SELECTED_LOCATION, isSelectedLocation)
                    .apply();
        } catch (JSONException e) {
            // JSONObject.put rejects NaN and infinite doubles, so such a weather fails here.
            throw new IllegalArgumentException("Weather values can't be stored", e);
        }
    }

    public boolean isSelectedLocation() {
        return preferences.getBoolean(KEY_SELECTED_LOCATION, false);
    }

    /**
     * The stored weather, or null when none (or an unreadable one) is stored.
     */
    public Weather read() {
        String text = preferences.getString(KEY_WEATHER, null);
        if (text == null) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(text);
            // lat, lon, temperature and time are required. Missing or malformed values read as
            // nothing stored.
            return new Weather(json.getDouble("lat"), json.getDouble("lon"), json.getDouble("temperature"),
                    json.optString("condition", "clouds"), json.optString("place", null), json.getLong("time"));
        } catch (JSONException e) {
            return null;
        }
    }
}

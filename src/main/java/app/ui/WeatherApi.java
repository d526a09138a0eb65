/*
 * Fetches the current weather for a coordinate pair with one blocking HTTP GET. The base address
 * and the units are read from the shared preferences on every call, so a changed setting takes
 * effect on the next fetch. The JSON answer becomes a Weather that keeps the requested
 * coordinates, not any the backend might return. All failures, including unreadable JSON, surface
 * as IOException.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * Client of the weather backend. The backend's address is a setting (preference
 * WEATHER_SERVER_URL, by default the weather_server_url resource); it answers
 * GET {base}weather?lat=..&lon=..&units=.. with a JSON object: temperature, condition, place and
 * time (epoch ms).
 */
public class WeatherApi {
    public static final String KEY_SERVER_URL = "dralalio.launcher.key.WEATHER_SERVER_URL";
    public static final String KEY_UNITS = "dralalio.launcher.key.WEATHER_UNITS";

    public final Context context;
    public final SharedPreferences preferences;

    public WeatherApi(Context context, SharedPreferences preferences) {
        this.context = context;
        this.preferences = preferences;
    }

    public String baseUrl() {
        String url = preferences.getString(KEY_SERVER_URL, context.getString(R.string.weather_server_url));
        // A missing trailing slash is added so that "weather" joins the base cleanly: a base
        // ending in "api" becomes "api/".
        return url.endsWith("/") ? url : url + "/";
    }

    /**
     * "metric" or "imperial", as the weather units setting says.
     */
    public String units() {
        return preferences.getString(KEY_UNITS, "metric");
    }

    /**
     * Loads the weather at the place; blocks, so it runs off the main thread.
     */
    public Weather fetch(double latitude, double longitude) throws IOException {
        // Locale.US keeps a dot as the decimal separator whatever the device locale. %.4f rounds
        // the coordinates, so 52.520008 is sent as 52.5200.
        URL url = new URL(String.format(Locale.US, "%sweather?lat=%.4f&lon=%.4f&units=%s",
                baseUrl(), latitude, longitude, units()));
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setConnectTimeout(10_000);
        connection.setReadTimeout(10_000);
        try {
            int code = connection.getResponseCode();
            // Only 200 is accepted, so any other status fails, including other 2xx codes such as
            // 204.
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("Weather backend answered " + code);
            }
            JSONObject json = new JSONObject(read(connection.getInputStream()));
            // "temperature" is required. A missing condition becomes "clouds", a missing place
            // becomes null, and a missing time becomes the moment of reading.
            return new Weather(latitude, longitude, json.getDouble("temperature"),
                    json.optString("condition", "clouds"), json.optString("place", null),
                    json.optLong("time", System.currentTimeMillis()));
        } catch (JSONException e) {
            // JSON errors are wrapped so that callers only need to handle IOException.
            throw new IOException("Unreadable weather answer", e);
        } finally {
            // This runs on every path, including the thrown ones, so the connection is always
            // released.
            connection.disconnect();
        }
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // read only returns 0 for a zero-length buffer, so stopping at a value that is not
            // positive ends the loop at end of stream (-1).
            for (int n; (n = input.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            // The body is decoded only once, when complete, so a multi-byte UTF-8 character split
            // across two reads stays intact.
            return out.toString(StandardCharsets.UTF_8.name());
        }
    }
}

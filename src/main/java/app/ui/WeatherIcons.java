/*
 * Maps a condition string to a drawable resource id. Null and any condition not listed, "clouds"
 * included, get the cloud icon. Rain, snow and storm share one icon.
 */
package app.ui;

import dralalio.launcher.R;

/**
 * The icon shown for a weather condition.
 */
public class WeatherIcons {
    public int iconFor(String condition) {
        if (condition == null) {
            return R.drawable.ic_weather_cloud;
        }
        switch (condition) {
            case "clear":
                return R.drawable.ic_ip_act_sun;
            case "rain":
            case "snow":
            case "storm":
                return R.drawable.ic_weather_rain;
            default:
                return R.drawable.ic_weather_cloud;
        }
    }
}

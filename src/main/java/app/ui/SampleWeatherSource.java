/*
 * Supplies three fixed weather entries, each a temperature text with a degree sign and an icon
 * resource, in a new list on each call.
 */
package app.ui;

import dralalio.launcher.R;

import java.util.ArrayList;

/**
 * The sample weather entries shown in demo mode.
 */
public class SampleWeatherSource {
    public ArrayList getEntries() {
        ArrayList<WeatherEntry> entries = new ArrayList<>();
        entries.add(new WeatherEntry("21\u00b0", R.drawable.ic_ip_act_sun));
        entries.add(new WeatherEntry("16\u00b0", R.drawable.ic_weather_cloud));
        entries.add(new WeatherEntry("11\u00b0", R.drawable.ic_weather_rain));
        return entries;
    }
}

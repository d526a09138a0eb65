package app.ui;

/**
 * Keeps the weather forecast.
 */
public class WeatherRepository implements WeatherSource {
}

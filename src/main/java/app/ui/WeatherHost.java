package app.ui;

/**
 * The screen that hosts the weather settings.
 */
public class WeatherHost {
}

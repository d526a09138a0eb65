package app.ui;

/**
 * The status the status bar settings push: weather, battery and the next calendar event.
 */
public final class StatusState extends GlanceInfo {
    public StatusState(WeatherEntry weather, BatteryLevel battery, UpcomingEvent calendar) {
        // GlanceInfo takes the calendar first, so the arguments are reordered here.
        super(calendar, weather, battery);
    }
}

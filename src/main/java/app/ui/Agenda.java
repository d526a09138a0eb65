package app.ui;

import java.util.Collections;
import java.util.List;

/**
 * The loaded agenda: the coming events and the weather shown beside them.
 */
public final class Agenda {
    /**
     * A shared empty list and no weather; the list cannot be changed.
     */
    public static final Agenda EMPTY = new Agenda(Collections.<UpcomingEvent>emptyList(), null);

    public final List<UpcomingEvent> events;
    public final WeatherEntry weather;

    public Agenda(List<UpcomingEvent> events, WeatherEntry weather) {
        this.events = events;
        this.weather = weather;
    }
}

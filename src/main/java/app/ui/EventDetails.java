/*
 * Holds a calendar event's id and title; two details are equal when both fields match, null titles
 * included.
 */
package app.ui;

import java.util.Objects;

/**
 * What a calendar event is: its id and title.
 */
public final class EventDetails {
    public final long id;
    public final String title;

    public EventDetails(long id, String title) {
        this.id = id;
        this.title = title;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof EventDetails && ((EventDetails) o).id == id && Objects.equals(((EventDetails) o).title, title);
    }

    @Override
    public int hashCode() {
        // Built from the same two fields that equals checks.
        return Objects.hash(id, title);
    }
}

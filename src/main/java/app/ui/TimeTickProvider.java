package app.ui;

/**
 * The source of the once-a-minute time ticks.
 */
public interface TimeTickProvider {
}

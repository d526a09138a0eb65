package app.ui;

/**
 * The stream of result requests that a screen starts activities for.
 */
public final class ResultEventSource extends EventSource {
}

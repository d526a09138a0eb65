package app.ui;

/**
 * Told when the 12/24-hour time format setting changes; a suspending call, so it returns its
 * result or the suspended marker.
 */
public interface FormatUpdateListener {
    Object onUpdate(SuspendCallback continuation);
}

package app.ui;

/**
 * Pending work that can be called off.
 */
public interface Cancelable {
    void cancel();
}

package app.ui;

/**
 * Builds or returns a value on request; implemented by the provider kind switches.
 */
public interface Provider {
    /**
     * May build a new value or return an existing one on each call.
     */
    Object create();
}

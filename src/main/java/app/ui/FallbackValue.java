package app.ui;

/**
 * The value an element falls back to when it cannot resolve one of its own.
 */
public interface FallbackValue {
}

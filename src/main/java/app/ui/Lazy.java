package app.ui;

/**
 * A value made on first use; the app's name for kotlin's Lazy.
 */
public interface Lazy extends kotlin.Lazy<Object> {
}

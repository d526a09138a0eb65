package app.ui;

/**
 * Selects the fallback provider, the one without a case of its own (see ComponentProvider).
 */
public final class FallbackMarker {
}

package app.ui;

/**
 * A result without data.
 */
public final class EmptyPayload {
}

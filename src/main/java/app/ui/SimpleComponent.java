package app.ui;

/**
 * A component that carries no state of its own.
 */
public final class SimpleComponent {
}

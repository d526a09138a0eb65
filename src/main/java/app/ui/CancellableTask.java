package app.ui;

/**
 * A task that a ThreadOwnedTask records an owner thread for.
 */
public interface CancellableTask extends Runnable {
}

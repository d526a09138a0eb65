package app.ui;

/**
 * A registration with an observed source.
 */
public interface Subscription {
}

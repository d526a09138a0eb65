package app.ui;

/**
 * Hands clicks on list items to whoever handles them.
 */
public interface ClickDispatcher {
}

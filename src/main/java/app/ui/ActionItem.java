package app.ui;

/**
 * An action that a dialog can offer as a button and that runs an update job of its own.
 */
public interface ActionItem extends ItemAction {
}

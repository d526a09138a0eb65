package app.ui;

/**
 * A toolbar action that a screen handles.
 */
public class ActionEvent {
}

package app.ui;

/**
 * A screen of the app that can host its dialogs.
 */
public interface ActivityHost {
}

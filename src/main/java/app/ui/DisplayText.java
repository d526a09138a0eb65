package app.ui;

/**
 * Text shown to the user.
 */
public interface DisplayText {
}

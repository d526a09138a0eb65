package app.ui;

/**
 * A back press handed to a screen's back action.
 */
public interface CallbackRequest {
}

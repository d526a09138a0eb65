package app.ui;

/**
 * A dialog answer handed to DialogController.submit.
 */
public class DialogRequest {
}

package app.ui;

/**
 * A callback given to a dialog or sheet builder for a button, a row or a row's icon.
 */
public interface ItemAction extends ButtonCallback {
}

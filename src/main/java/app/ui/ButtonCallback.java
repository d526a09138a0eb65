package app.ui;

/**
 * Any callback that a dialog keeps for a button, an item or an icon; HostFragment.run calls it in
 * the form it implements (TriFunction, ContinuationFunction or Function).
 */
public interface ButtonCallback {
}

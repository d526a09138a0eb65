package app.ui;

/**
 * Follows the screen that hosts it.
 */
public interface ThemeListener {
    void onPause();

    void onStop();

    void onDestroy();
}

package app.ui;

/**
 * What a theme does with the home screen labels: keep the user's choice, show or hide them.
 */
public enum ThemeLabels {
    KEEP, SHOW, HIDE
}

package app.ui;

/**
 * The labels users gave to apps.
 */
public class AppLabels {
}

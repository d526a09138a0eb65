package app.ui;

/**
 * Keeps the labels of the installed apps.
 */
public class AppLabelCache implements LabelCacheSource {
}

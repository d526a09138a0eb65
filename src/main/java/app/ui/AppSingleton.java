package app.ui;

/**
 * The app-wide instance that the app keeps once it has started (DrawableTintKt.instance).
 */
public class AppSingleton {
}

package app.ui;

/**
 * The installed apps as a source; AppLoader is bound to it through TypeBinder in Dispatcher(24).
 */
public interface AppSource {
}

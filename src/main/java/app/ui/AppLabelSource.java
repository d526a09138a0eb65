package app.ui;

/**
 * The custom app labels as a source; AppLabelRepository is bound to it through Dispatcher(27).
 */
public interface AppLabelSource {
}

package app.ui;

/**
 * The hidden apps as a source; HiddenAppsRepository is bound to it through Dispatcher(26).
 */
public interface HiddenAppsSource {
}

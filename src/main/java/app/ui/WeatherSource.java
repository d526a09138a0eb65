package app.ui;

/**
 * The secondary type that BindingCallback(4) adds to the binding of WeatherRepository,
 * so that the same instance also resolves under it.
 */
public interface WeatherSource {
}

package app.ui;

/**
 * The gesture settings as a source; GestureRepository is bound to it through BindingOptions(1).
 */
public interface GestureSource {
}

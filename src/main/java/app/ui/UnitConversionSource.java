package app.ui;

/**
 * The secondary type that BindingCallback(6) adds to the binding of UnitConverter,
 * so that the same instance also resolves under it.
 */
public interface UnitConversionSource {
}

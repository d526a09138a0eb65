package app.ui;

/**
 * The secondary type that BindingCallback(7) adds to the binding of CurrencyConverter,
 * so that the same instance also resolves under it.
 */
public interface CurrencyRateSource {
}

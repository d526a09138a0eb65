package app.ui;

/**
 * Converts currency amounts typed into the search bar.
 */
public class CurrencyConverter implements CurrencyRateSource {
    /**
     * Holds no state, so one instance can serve both its own binding and CurrencyRateSource.
     */
    public CurrencyConverter() {
    }
}

package app.ui;

/**
 * Keeps the stock quotes.
 */
public class StocksRepository implements StocksSource {
}

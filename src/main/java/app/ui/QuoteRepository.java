package app.ui;

/**
 * Keeps the quotes shown on the home screen.
 */
public class QuoteRepository implements QuoteSource {
}

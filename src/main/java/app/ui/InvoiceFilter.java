package app.ui;

/**
 * Resolves which purchases and intents the app handles.
 */
public class InvoiceFilter {
}

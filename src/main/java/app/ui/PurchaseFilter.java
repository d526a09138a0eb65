package app.ui;

/**
 * Decides which features the purchases unlock.
 */
public class PurchaseFilter {
}

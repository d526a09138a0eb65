package app.ui;

/**
 * Keeps the purchases the user made.
 */
public class PurchaseRepository {
}

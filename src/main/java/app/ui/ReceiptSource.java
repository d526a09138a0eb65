package app.ui;

/**
 * Gives the purchase receipts.
 */
public class ReceiptSource {
}

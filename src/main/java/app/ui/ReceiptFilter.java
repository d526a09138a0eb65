package app.ui;

/**
 * Filters purchase receipts.
 */
public class ReceiptFilter {
}

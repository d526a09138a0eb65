package app.ui;

/**
 * Decides which purchases may be refunded and the permissions they need.
 */
public class RefundFilter {
}

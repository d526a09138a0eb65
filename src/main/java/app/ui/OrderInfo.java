package app.ui;

/**
 * A purchase as the store reports it.
 */
public interface OrderInfo {
    /** The store's order number, or null or blank when there is none. */
    String orderNumber();

    String token();

    /** When the purchase was made, in milliseconds since the epoch. */
    long purchaseTime();

    String productId();
}

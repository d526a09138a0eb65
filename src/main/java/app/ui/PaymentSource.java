package app.ui;

/**
 * Where payments are made from.
 */
public class PaymentSource {
}

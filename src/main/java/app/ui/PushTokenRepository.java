package app.ui;

/**
 * Keeps the push messaging token.
 */
public class PushTokenRepository implements PushTokenSource {
}

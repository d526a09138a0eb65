package app.ui;

/**
 * Decides which subscription features apply.
 */
public class SubscriptionFilter {
}

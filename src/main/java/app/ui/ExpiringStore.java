package app.ui;

/**
 * A store whose entries expire according to its policy.
 */
public final class ExpiringStore {
    public final ExpiryPolicy policy;

    public ExpiringStore(ExpiryPolicy policy) {
        // The policy decides freshness; ExpiryPolicy.DEFAULT keeps entries for one minute.
        this.policy = policy;
    }
}

package app.ui;

/**
 * Provider filters picked by kind: 0 keeps enabled ProviderEntry values, 1 keeps every value.
 */
public final class EntryLambda implements Function {
    public final int kind;

    public EntryLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object entry) {
        switch (kind) {
            case 0:
                // Null and any value that is not a ProviderEntry count as false. The result is
                // boxed as a Boolean.
                return entry instanceof ProviderEntry && ((ProviderEntry) entry).isEnabled();
            case 1:
                return true;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}

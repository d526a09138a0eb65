package app.ui;

/**
 * A remote setting's value and where it came from: source 0 means no value was fetched.
 */
public final class RemoteValue {
    /**
     * Source 0 means nothing was fetched; any other value says where rawValue came from.
     */
    public final int source;
    public final String rawValue;

    public RemoteValue(int source, String rawValue) {
        this.source = source;
        this.rawValue = rawValue;
    }
}

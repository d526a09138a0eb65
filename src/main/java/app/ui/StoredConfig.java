package app.ui;

/**
 * A config row read from the database: the app id and the stored bytes.
 */
public final class StoredConfig {
    public final String appId;
    /**
     * Typed Object, but the constructor only ever gives it a byte array.
     */
    public final Object payload;

    public StoredConfig(String appId, byte[] payload) {
        this.appId = appId;
        this.payload = payload;
    }
}

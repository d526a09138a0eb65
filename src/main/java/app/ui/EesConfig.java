package app.ui;

/**
 * An app's EES (extra event settings) config, as stored for it.
 */
public final class EesConfig {
    public final String appId;
    /**
     * Kept as given, not copied, so later changes to the caller's array show here.
     */
    public final byte[] data;

    public EesConfig(String appId, byte[] data) {
        this.appId = appId;
        this.data = data;
    }
}

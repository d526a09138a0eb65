package app.ui;

/**
 * The backend client's timeouts in nanoseconds; the same values as ClientTimeouts.
 */
public final class NetworkConfig {
    /**
     * The values come from ClientTimeouts; change them there, not here.
     */
    public static final long connectTimeout = ClientTimeouts.CONNECT;
    public static final long readTimeout = ClientTimeouts.READ;

    private NetworkConfig() {
    }
}

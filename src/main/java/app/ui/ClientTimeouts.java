package app.ui;

/**
 * The backend client's timeouts, in nanoseconds: 15 s to connect, 30 s to read.
 */
public final class ClientTimeouts {
    /**
     * These are nanoseconds: 15_000_000_000 ns is 15 s. Convert them for APIs that take
     * milliseconds.
     */
    public static final long CONNECT = 15_000_000_000L;
    public static final long READ = 30_000_000_000L;

    private ClientTimeouts() {
    }
}

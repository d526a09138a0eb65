package app.ui;

/**
 * The answer to a config fetch: status 0 new config fetched, 1 backend has no updates, 2 local
 * storage used; config is null when there is none.
 */
public final class FetchResponse {
    /**
     * One of 0, 1 or 2 as listed above; the constructor does not check the range.
     */
    public final int status;
    public final ConfigSnapshot config;

    public FetchResponse(int status, ConfigSnapshot config) {
        this.status = status;
        this.config = config;
    }
}

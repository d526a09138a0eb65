package app.ui;

/**
 * The status a service call ended with; code 0 is success.
 */
public final class StatusResult {
    public final int code;
    public final String message;

    /**
     * Code and message are kept as given; no range is checked.
     */
    public StatusResult(int code, String message) {
        this.code = code;
        this.message = message;
    }
}

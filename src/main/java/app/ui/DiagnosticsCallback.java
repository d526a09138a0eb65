package app.ui;

/**
 * Receives a result code, with its data, from a profile install.
 */
public interface DiagnosticsCallback {
    /**
     * The meaning of code and the type of data are set by the caller.
     */
    void onResult(int code, Object data);
}

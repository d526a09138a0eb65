package app.ui;

/**
 * A response's status: code 0 means OK; message explains other codes.
 */
public final class StatusResponse {
    public final int code;
    public final String message;

    public StatusResponse(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        // A null message prints as "null", for example StatusResponse(code=0, message=null).
        return "StatusResponse(code=" + code + ", message=" + message + ")";
    }
}

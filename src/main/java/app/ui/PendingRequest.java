package app.ui;

/**
 * A launched request waiting for its result: who launched it and its request code.
 */
public final class PendingRequest {
    public final String who;
    /**
     * Both are final, so a recorded launch keeps its who and code.
     */
    public final int requestCode;

    public PendingRequest(String who, int requestCode) {
        this.who = who;
        this.requestCode = requestCode;
    }
}

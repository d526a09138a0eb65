/*
 * Holds a request code, its result code and a success flag; the constructor takes resultCode
 * before succeeded.
 */
package app.ui;

public final class RequestState {
    public final int requestCode;
    public final boolean succeeded;
    public final int resultCode;

    public RequestState(int requestCode, int resultCode, boolean succeeded) {
        this.requestCode = requestCode;
        this.succeeded = succeeded;
        this.resultCode = resultCode;
    }
}

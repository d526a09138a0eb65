/*
 * Outcome codes with fixed integers: UNKNOWN 0, SUCCESS 1, FAILURE 2, BACKOFF 3.
 */
package app.ui;

public enum ResultCode {

    UNKNOWN(0),
    SUCCESS(1),
    FAILURE(2),
    BACKOFF(3);

    public final int code;

    ResultCode(int code) {
        this.code = code;
    }
}

/*
 * Retry bookkeeping: first-failure and last-attempt times start at 0, the retry limit starts at 5,
 * and the history list starts empty.
 */
package app.ui;

import java.util.ArrayList;

public final class BackoffState {

    public long firstFailureTime;
    public long lastAttemptTime;
    public int retryLimit;
    public final ArrayList history;

    public BackoffState() {
        this.history = new ArrayList();
        this.retryLimit = 5;
        this.firstFailureTime = 0L;
        this.lastAttemptTime = 0L;
    }
}

package app.ui;

import android.os.Process;
import android.os.UserHandle;

/**
 * Takes failures that the user should hear about; items it sees belong to userId.
 */
public abstract class ErrorHandler {
    /**
     * Read once, when the handler is made: the user this process runs as.
     */
    public UserHandle userId = Process.myUserHandle();

    /** Shows the failure; source is what failed, or null. */
    public abstract void handle(Object source, Throwable error);
}

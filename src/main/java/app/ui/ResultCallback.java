/*
 * Turns asynchronous outcomes into reports on one ErrorSink. Thrown errors, and responses with a
 * non-zero code, are wrapped in an ErrorWrapper.
 */
package app.ui;

import dralalio.launcher.util.exception.BrException;

public final class ResultCallback implements ResultListener {
    public final ErrorSink callback;

    public ResultCallback(ErrorSink callback) {
        this.callback = callback;
    }

    @Override
    public void onError(Exception error) {
        ErrorWrapper result = new ErrorWrapper(error);
        callback.report(result);
    }

    public void onResult(StatusResponse response) {
        int code = response.code;
        // Only code 0 counts as success and passes the response through unchanged.
        if (code == 0) {
            callback.report(response);
        } else {
            BrException exception = new BrException(response);
            ErrorWrapper result = new ErrorWrapper(exception);
            callback.report(result);
        }
    }
}

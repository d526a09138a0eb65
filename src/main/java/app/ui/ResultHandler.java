package app.ui;

/**
 * Receives the result of an activity started for a result.
 */
public interface ResultHandler {
    /**
     * result carries both the returned Intent and the result code.
     */
    void deliver(ResultData result);
}

package app.ui;

import android.content.Intent;

/**
 * An activity started for a result that has not come back yet.
 */
public final class PendingResultRequest {
    public final ResultsHolderImpl owner;
    /**
     * Holds the Intent object as passed, so later changes to it show here.
     */
    public final Intent intent;
    public final int requestCode;
    public final ResultHandler resultSink;

    public PendingResultRequest(ResultsHolderImpl owner, Intent intent, int requestCode, ResultHandler resultSink) {
        this.owner = owner;
        this.intent = intent;
        this.requestCode = requestCode;
        this.resultSink = resultSink;
    }
}

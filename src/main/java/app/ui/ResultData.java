package app.ui;

import android.content.Intent;

/**
 * An activity result: its data and result code.
 */
public final class ResultData {
    /**
     * data can be null, since an activity may return only a result code.
     */
    public final Intent data;
    public final int resultCode;

    public ResultData(Intent data, int resultCode) {
        this.data = data;
        this.resultCode = resultCode;
    }
}

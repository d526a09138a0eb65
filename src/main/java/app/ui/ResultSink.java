/*
 * Writes a callback's input into a shared Frame: mode 0 takes a blob from the first row of a
 * Cursor and stores it as a stream, any other mode stores the input's text, and deliver stores any
 * object.
 */
package app.ui;

import android.database.Cursor;

import java.io.ByteArrayInputStream;

public final class ResultSink implements UnaryCallback {
    public final int mode;
    public final Frame frame;

    public ResultSink(Frame frame, int mode) {
        this.mode = mode;
        this.frame = frame;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.mode) {
            case 0:
                Cursor cursor = (Cursor) input;
                // An empty cursor leaves frame.value as it was.
                if (cursor.moveToFirst()) {
                    byte[] blob = null;
                    int columnIndex = cursor.getColumnIndex("data15");
                    // A SQL NULL in "data15" leaves blob null, so frame.value keeps its previous
                    // value instead of being cleared.
                    if (!cursor.isNull(columnIndex)) {
                        blob = cursor.getBlob(columnIndex);
                    }
                    if (blob != null) {
                        ByteArrayInputStream inputStream = new ByteArrayInputStream(blob);
                        this.frame.value = inputStream;
                    }
                }
                return Defaults.INSTANCE;
            default:
                // Any mode other than 0 expects a CharSequence and stores its String form,
                // replacing whatever the frame held before.
                String text = ((CharSequence) input).toString();
                this.frame.value = text;
                return Defaults.INSTANCE;
        }
    }

    /** Keeps a delivered result in the frame. */
    public void deliver(Object result) {
        frame.value = result;
    }
}

/*
 * Cronet status listener that writes each reported status into slot 0 of a caller-shared array
 * before signalling the callback, so the callback can read the fresh value.
 */
package app.ui;

import org.chromium.net.UrlRequest;

public final class StatusCapture extends UrlRequest.StatusListener {
    public final int[] statusOut;
    public final CompletionCallback callback;

    public StatusCapture(int[] statusOut, CompletionCallback callback) {
        this.statusOut = statusOut;
        this.callback = callback;
    }

    @Override
    public final void onStatus(int status) {
        statusOut[0] = status;
        callback.onComplete();
    }
}

// Stand-in for org.chromium.net.UrlRequest (Cronet): only its StatusListener, through which a request reports its load status.
package org.chromium.net;

/**
 * A network request.
 */
public abstract class UrlRequest {
    /** Receives a request's load status once. */
    public abstract static class StatusListener {
        public abstract void onStatus(int status);
    }
}

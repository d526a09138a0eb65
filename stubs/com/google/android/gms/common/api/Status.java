// Stand-in for Play services' com.google.android.gms.common.api.Status: a result code, message and optional resolution.
package com.google.android.gms.common.api;

import android.app.PendingIntent;

/**
 * The status of a Play services call; a resolution, when present, starts what fixes it.
 */
public final class Status {
    public static final int RESOLUTION_REQUIRED = 6;

    private final int statusCode;
    private final String statusMessage;
    private final PendingIntent resolution;

    public Status(int statusCode, String statusMessage, PendingIntent resolution) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
        this.resolution = resolution;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public PendingIntent getResolution() {
        return resolution;
    }

    public boolean hasResolution() {
        return resolution != null;
    }
}

// Stand-in for Play services' com.google.android.gms.common.api.ResolvableApiException: a failure the user can fix through its resolution.
package com.google.android.gms.common.api;

import android.app.PendingIntent;

/**
 * A failed call whose status carries a resolution that lets the user fix the cause.
 */
public class ResolvableApiException extends ApiException {
    public ResolvableApiException(Status status) {
        super(status);
    }

    public PendingIntent getResolution() {
        return mStatus.getResolution();
    }
}

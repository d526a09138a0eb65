// Stand-in for Play services' com.google.android.gms.common.api.ApiException: a failed call with its Status.
package com.google.android.gms.common.api;

/**
 * A Play services call that failed, with its status.
 */
public class ApiException extends Exception {
    protected final Status mStatus;

    public ApiException(Status status) {
        super(status.getStatusCode() + ": " + (status.getStatusMessage() != null ? status.getStatusMessage() : ""));
        this.mStatus = status;
    }

    public Status getStatus() {
        return mStatus;
    }

    public int getStatusCode() {
        return mStatus.getStatusCode();
    }
}

// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException: the error remote config reports for a failed client-side step.
package com.google.firebase.remoteconfig;

/**
 * A remote config operation failed on the client side.
 */
public class FirebaseRemoteConfigClientException extends Exception {
    public FirebaseRemoteConfigClientException(String message) {
        super(message);
    }

    public FirebaseRemoteConfigClientException(String message, Throwable cause) {
        super(message, cause);
    }
}

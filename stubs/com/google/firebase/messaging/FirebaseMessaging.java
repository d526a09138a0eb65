// Stand-in for com.google.firebase.messaging.FirebaseMessaging (Firebase Cloud Messaging): the app's one messaging client; no push messages arrive without Firebase.
package com.google.firebase.messaging;

/**
 * The push messaging client; there is one per app.
 */
public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }
}

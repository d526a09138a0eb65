package app.ui;

/**
 * The kind of client that sends a log request.
 */
public enum ClientType {
    /**
     * UNKNOWN has ordinal 0 and ANDROID_FIREBASE has 1. Reordering changes any stored ordinals.
     */
    UNKNOWN,
    ANDROID_FIREBASE
}

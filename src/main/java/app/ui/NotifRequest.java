package app.ui;

/**
 * A feature's request to allow its notifications: the string resource that names the feature.
 */
public class NotifRequest {
    /**
     * Despite its name, this holds the string resource that names the feature.
     */
    public final int requestCode;

    public NotifRequest(int requestCode) {
        this.requestCode = requestCode;
    }
}

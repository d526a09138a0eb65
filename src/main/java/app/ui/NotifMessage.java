package app.ui;

/**
 * The notification channel whose settings a notification request opens; null for the app's
 * notification settings.
 */
public class NotifMessage {
    /**
     * Null opens the app's notification settings instead of one channel.
     */
    public final String channelId;

    public NotifMessage(String channelId) {
        this.channelId = channelId;
    }
}

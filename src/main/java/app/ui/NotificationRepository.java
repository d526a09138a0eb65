package app.ui;

import android.content.Context;

/**
 * Keeps the notifications the launcher shows counts and summaries of.
 */
public class NotificationRepository implements NotificationListSource, NotificationSource {
    /**
     * One instance answers as both NotificationListSource and NotificationSource.
     */
    public final Context context;

    public NotificationRepository(Context context) {
        this.context = context;
    }
}

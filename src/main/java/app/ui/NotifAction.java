/*
 * Opens the system notification settings for this app when invoked: the channel page when the
 * message carries a channel id, or else the app page. It takes a Context from the host, falls back
 * to the view's Context, starts the intent through HostActivities and returns the shared unit
 * value.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

/**
 * The "change settings" button of a notification request: opens the app's notification settings,
 * or its channel's when the message names one.
 */
public final class NotifAction implements ItemAction, TriFunction {
    public final NotifRequest request;
    public final NotifMessage message;

    public NotifAction(NotifRequest request, NotifMessage message, kotlin.coroutines.Continuation completion) {
        this.request = request;
        this.message = message;
    }

    @Override
    public Object invoke(Object host, Object view, Object continuation) {
        Context context = HostActivities.of(host);
        // The view is cast only when the host yields no Context, so in that case view must be a
        // View, or ClassCastException is thrown.
        if (context == null) {
            context = ((View) view).getContext();
        }
        Intent intent;
        if (message != null && message.channelId != null) {
            intent = new Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_CHANNEL_ID, message.channelId);
        } else {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        }
        // The package extra is added in both branches, since both settings pages need to know
        // which app to show.
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        HostActivities.start(context, intent);
        return Defaults.UNIT;
    }
}

package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Where the app's updates come from: its page in the app store.
 */
public class UpdateSource {
    public final String packageName;

    public UpdateSource(String packageName) {
        this.packageName = packageName;
    }

    public void openStore(Context context) {
        // The market scheme opens the installed store app, not a web page. packageName must be the
        // full package id.
        HostActivities.start(context, new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
    }
}

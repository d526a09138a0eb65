package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Drafts e-mails to support in the user's mail app; the address comes from the app's settings.
 */
public class EmailSender {
    public final String address;

    public EmailSender(String address) {
        this.address = address;
    }

    /** Opens the mail app with a draft to support holding body. */
    public void send(Context context, String body) {
        // The address goes both in the mailto URI and in EXTRA_EMAIL, so mail apps that read
        // either one fill in the recipient.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + address));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{address});
        intent.putExtra(Intent.EXTRA_TEXT, body);
        // HostActivities.start receives the context even when it is null.
        HostActivities.start(context, intent);
    }
}

package app.ui;

import android.content.Context;
import android.content.Intent;

/**
 * The user's part in the invite program: their invite code, when their trial ends and the
 * program's settings.
 */
public class InviteState {
    public final String code;
    public final long trialEnd;
    public final InvitePrefs prefs;

    public InviteState(String code, long trialEnd, InvitePrefs prefs) {
        this.code = code;
        this.trialEnd = trialEnd;
        this.prefs = prefs;
    }

    public String inviteCode() {
        return code;
    }

    /** Opens the share sheet with the invite code. */
    public void share(Context context) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        // Only the code is shared, as plain text, with no added message.
        send.putExtra(Intent.EXTRA_TEXT, code);
        // A chooser lets the user pick the app every time, even when a default is set.
        HostActivities.start(context, Intent.createChooser(send, null));
    }
}

package app.ui;

import android.content.Context;

/**
 * Runs the secret commands that support hands out, in the context of the screen that took them.
 */
public class SecretCommandHandler {
    /**
     * Kept as given for as long as the handler lives.
     */
    public final Context hostContext;

    public SecretCommandHandler(Context hostContext) {
        this.hostContext = hostContext;
    }
}

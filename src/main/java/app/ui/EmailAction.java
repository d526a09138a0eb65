/*
 * Opens a support e-mail draft holding the stored body when the item is tapped, using whatever
 * context it can find.
 */
package app.ui;

import android.content.Context;
import android.view.View;

/**
 * The button that drafts an e-mail to support with a prepared body (kind 2).
 */
public final class EmailAction implements ItemAction, TriFunction {
    public final EmailSender sender;
    public final String body;
    public final int kind;

    public EmailAction(EmailSender sender, String body, kotlin.coroutines.Continuation completion, int kind) {
        this.sender = sender;
        this.body = body;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object host, Object view, Object continuation) {
        // The host's activity comes first and the view's context is the fallback; when neither is
        // available, the sender is given null.
        Context context = HostActivities.of(host);
        if (context == null && view instanceof View) {
            context = ((View) view).getContext();
        }
        sender.send(context, body);
        return Defaults.UNIT;
    }
}

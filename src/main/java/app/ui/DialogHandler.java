package app.ui;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Runs an alert dialog's button messages on the main thread (kind 1): a message with a click
 * listener calls it with the dialog and the button (what); message 1 without one dismisses the
 * dialog.
 */
public final class DialogHandler extends Handler {
    public final int kind;
    public final Object target;

    public DialogHandler(int kind, Object target) {
        // Bound to the main looper, so click listeners and dismiss always run on the UI thread,
        // whichever thread sent the message.
        super(Looper.getMainLooper());
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void handleMessage(Message message) {
        // target must be an AlertDialogController. The reference may already be cleared, so dialog
        // can be null here.
        Object dialog = ((AlertDialogController) target).dialogHolder.dialogInterface.get();
        // A listener is called even when the dialog is gone and then receives null. A dismiss is
        // skipped in that case, because null fails the instanceof test.
        if (message.obj instanceof DialogInterface.OnClickListener) {
            ((DialogInterface.OnClickListener) message.obj).onClick((DialogInterface) dialog, message.what);
        } else if (message.what == 1 && dialog instanceof DialogInterface) {
            ((DialogInterface) dialog).dismiss();
        }
    }
}

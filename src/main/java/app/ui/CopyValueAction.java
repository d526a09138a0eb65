/*
 * Copies text to the clipboard as plain text, with text also as the clip's label, then shows the
 * same text in a short toast, using the context of the view passed to apply.
 */
package app.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

/**
 * A row action; kind 9 copies its text to the clipboard from the clicked view's context.
 */
public final class CopyValueAction implements Function {
    public final int kind;
    public final String text;

    public CopyValueAction(int kind, String text) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public Object apply(Object arg) {
        // The argument must be a View; anything else throws ClassCastException.
        Context context = ((View) arg).getContext();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(text, text));
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        return Defaults.INSTANCE;
    }
}

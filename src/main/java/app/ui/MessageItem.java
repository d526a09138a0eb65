/*
 * Fills one sheet row's message TextView from its text, adds link handling only when asked, and
 * sets selectability on every bind.
 */
package app.ui;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;

/**
 * A text row of a sheet; links in it can be followed and its text selected when asked.
 */
public final class MessageItem extends SheetRow {
    public final CharSequence text;
    public final boolean linksEnabled;
    public final boolean selectable;
    public final int kind;

    /**
     * index and layoutRes go to SheetRow; kind is only stored here.
     */
    public MessageItem(CharSequence text, boolean linksEnabled, boolean selectable, int index, int layoutRes, int kind) {
        super(index, layoutRes);
        this.text = text;
        this.linksEnabled = linksEnabled;
        this.selectable = selectable;
        this.kind = kind;
    }

    @Override
    public void bind(BottomSheet sheet, View view) {
        TextView message = view.findViewById(R.id.message);
        message.setText(text);
        if (linksEnabled) {
            message.setMovementMethod(LinkMovementMethod.getInstance());
        }
        // Set on every bind, true or false, so a reused view does not keep the selectability of
        // the row it showed before.
        message.setTextIsSelectable(selectable);
    }
}

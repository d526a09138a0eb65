package app.ui;

import android.view.View;
import android.text.style.ClickableSpan;

/**
 * A clickable stretch of text that hands the clicked view to its handler.
 */
public final class ClickSpan extends ClickableSpan {
    public final Function handler;

    public ClickSpan(Function handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(View widget) {
        // The handler gets the clicked widget, and its return value is ignored.
        handler.apply(widget);
    }
}

package app.ui;

import android.view.View;
import android.view.ViewGroup;

/**
 * A panel of settings shown over a screen: hide() makes it invisible and keeps it, dismiss()
 * removes it.
 */
public class SlidePanel {
    public final View view;
    public boolean dismissed;

    public SlidePanel(View view) {
        this.view = view;
    }

    public void hide() {
        view.setVisibility(View.GONE);
    }

    public void dismiss() {
        // The view is hidden first, so it is gone from sight even when it has no ViewGroup parent.
        hide();
        dismissed = true;
        // The view is detached only from a ViewGroup parent. A second dismiss finds no parent and
        // does nothing more.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}

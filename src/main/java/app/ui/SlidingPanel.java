package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

/**
 * A panel that slides up from the bottom of its container; its text field (the first EditText in
 * it) gets the focus and the keyboard once it is in place.
 */
public class SlidingPanel {
    public final ViewGroup container;
    public final View panelView;
    public final PanelAnimation animation;
    public TextView activeTextView;

    public SlidingPanel(ViewGroup container, View panelView) {
        this.container = container;
        this.panelView = panelView;
        // The animation is made once per panel and bound to panelView.
        this.animation = new PanelAnimation(panelView);
    }

    public TextView findTextView() {
        return find(panelView);
    }

    /**
     * This is a depth-first search in child order, so the first EditText found wins. It returns
     * null when there is none.
     */
    private static TextView find(View view) {
        // The EditText check comes before the ViewGroup check, so a matching view is returned
        // before its children are looked at.
        if (view instanceof EditText) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Focuses the text view and opens the keyboard for it.
     */
    public void activateTextView(TextView textView) {
        // Focus comes first because showSoftInput opens the keyboard for the view that has focus.
        textView.requestFocus();
        InputMethodManager input = textView.getContext().getSystemService(InputMethodManager.class);
        // If the service is unavailable, the view only gets focus and no keyboard.
        if (input != null) {
            // SHOW_IMPLICIT lets the system decline to open the keyboard, for example when a
            // hardware keyboard is attached.
            input.showSoftInput(textView, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}

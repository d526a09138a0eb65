package app.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs the action when the keyboard's action key sends actionId, or altActionId (the enter key
 * sends IME_ACTION_UNSPECIFIED with its key-down event).
 */
public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final int actionId;
    public final int altActionId;
    public final Function0<Unit> action;

    public EditorActionListener(int actionId, int altActionId, Function0<Unit> action) {
        this.actionId = actionId;
        this.altActionId = altActionId;
        this.action = action;
    }

    @Override
    public boolean onEditorAction(TextView view, int id, KeyEvent event) {
        // The alternate id runs only on key-down or when no event is sent. Otherwise the matching
        // key-up would run the action a second time.
        boolean matches = id == actionId
                || (id == altActionId && (event == null || event.getAction() == KeyEvent.ACTION_DOWN));
        if (matches) {
            action.invoke();
        }
        // Returning true consumes the action, so the default handling, such as moving focus, is
        // skipped only when the action ran.
        return matches;
    }
}

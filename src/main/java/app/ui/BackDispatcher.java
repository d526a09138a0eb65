package app.ui;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;

/**
 * A screen's back dispatcher: callbacks added here get the screen's back presses.
 */
public final class BackDispatcher {
    public final OnBackPressedDispatcher dispatcher;

    public BackDispatcher(OnBackPressedDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public void addCallback(LifecycleOwner owner, BackCallback callback) {
        dispatcher.addCallback(owner, callback);
    }
}

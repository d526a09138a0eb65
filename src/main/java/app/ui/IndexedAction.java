package app.ui;

import android.content.Intent;

/**
 * Actions bound to a view model and a screen. Kind 19 carries out a navigation event: the
 * screen starts the event's intent.
 */
public final class IndexedAction implements Function {
    public final int kind;
    public final Object viewModel;
    public final HostContext host;

    public IndexedAction(int kind, Object viewModel, HostContext host) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.host = host;
    }

    @Override
    public Object apply(Object event) {
        // Every kind takes this branch, so the event must be an Intent or the cast throws
        // ClassCastException.
        switch (kind) {
            default:
                host.startActivity((Intent) event);
                return Defaults.INSTANCE;
        }
    }
}

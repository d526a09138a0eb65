package app.ui;

/**
 * The icon assistant's switch (kind 0): stores whether the assistant is on. It is told of each
 * change with (row, view, Boolean checked).
 */
public final class ToggleListener implements ItemAction, ChangeWatcher {
    public final AssistantSource source;
    public final int kind;

    public ToggleListener(AssistantSource source, kotlin.coroutines.Continuation completion, int kind) {
        this.source = source;
        this.kind = kind;
    }

    /**
     * The switch's new state is the third argument; row and view are ignored.
     */
    @Override
    public Object invoke(Object row, Object view, Object checked) {
        ((SettingsImpl) source.settings).setEnabled((Boolean) checked);
        return Defaults.UNIT;
    }
}

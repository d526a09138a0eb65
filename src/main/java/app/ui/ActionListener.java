package app.ui;

/**
 * The icon assistant row's click (kind 1): opens the assistant's options through the navigator,
 * once the assistant is on.
 */
public final class ActionListener implements ItemAction, TriFunction {
    public final AssistantSource source;
    public final Navigator navigator;
    public final int kind;

    public ActionListener(AssistantSource source, Navigator navigator, kotlin.coroutines.Continuation completion, int kind) {
        this.source = source;
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object row, Object view, Object checked) {
        // Acts only when the switch turns on and options exist; unchecking or a null checked does
        // nothing.
        if (Boolean.TRUE.equals(checked) && source.optionsIntent != null) {
            navigator.navigate(source.optionsIntent);
        }
        return Defaults.UNIT;
    }
}

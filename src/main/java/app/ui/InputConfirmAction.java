package app.ui;

/**
 * The confirm button of a text input dialog (kind 14): hands the typed text to onConfirm, a
 * Function given the text or a TriFunction given (dialog, text, continuation).
 */
public final class InputConfirmAction implements ItemAction, TriFunction {
    public final ItemAction onConfirm;
    public final int kind;

    public InputConfirmAction(ItemAction onConfirm, kotlin.coroutines.Continuation completion, int kind) {
        this.onConfirm = onConfirm;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object host, Object view, Object continuation) {
        // A host that isn't a HostFragment, or gives no text, confirms an empty string.
        CharSequence typed = host instanceof HostFragment ? ((HostFragment) host).getInputText() : null;
        String text = typed != null ? typed.toString() : "";
        // Function is tried first, so an action that is both gets only the text.
        if (onConfirm instanceof Function) {
            return ((Function) onConfirm).apply(text);
        }
        if (onConfirm instanceof TriFunction) {
            return ((TriFunction) onConfirm).invoke(host, text, continuation);
        }
        // Any other action is ignored.
        return Defaults.UNIT;
    }
}

package app.ui;

import kotlin.jvm.functions.Function2;

/**
 * The click work of a home screen element (kinds 5, 8, 14 and 17: sheet opener, card, tile and
 * banner): runs its onClicked.
 */
public final class ActionBlock extends FunctionBase implements Function2<Object, Object, Object> {
    public final ClickController controller;
    public final int kind;

    public ActionBlock(ClickController controller, kotlin.coroutines.Continuation completion, int kind) {
        // Arity 2: it is invoked with a scope and a continuation.
        super(2);
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Runs at once and returns Unit, so it never suspends.
        controller.onClicked();
        return Defaults.UNIT;
    }
}

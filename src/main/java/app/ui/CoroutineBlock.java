/*
 * Runs one of two coroutine bodies chosen by kind: kind 3 commits the ToolbarState held in target,
 * and kind 22 runs the SecretCommand in arg against the listenerHost of the SearchSubmitHandler in
 * target. Neither body suspends, and both return Defaults.UNIT.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine bodies picked by kind: 3 commits a ToolbarState (target); 22 runs a SecretCommand
 * (arg) against the SearchSubmitHandler's (target) command host.
 */
public final class CoroutineBlock implements Function2<Object, Continuation<? super Object>, Object> {
    public final Object target;
    public final Object arg;
    public final int kind;

    public CoroutineBlock(Object target, Object arg, Continuation continuation, int kind) {
        this.target = target;
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Object> continuation) {
        switch (kind) {
            case 3:
                ((ToolbarState) target).commit();
                return Defaults.UNIT;
            case 22:
                ((SecretCommand) arg).run(((SearchSubmitHandler) target).listenerHost);
                return Defaults.UNIT;
            default:
                // Any other kind fails only when invoked, not when the block is built.
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}

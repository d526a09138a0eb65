/*
 * A coroutine body that runs a gesture action by kind; only kind 28 is handled, calling the
 * double-tap action of the TapDetector held in owner.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body for a gesture action; kind 28 runs a TapDetector's double-tap action.
 */
public final class DoubleTapTask implements Function2<Object, Object, Object> {
    public final Object owner;
    public final Object argument;
    public final int kind;

    public DoubleTapTask(Object owner, Object argument, int kind) {
        this.owner = owner;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        switch (kind) {
            case 28:
                ((TapDetector) owner).launcherActions.onDoubleTap();
                return Unit.INSTANCE;
            default:
                // Any other kind throws, so a task built with a wrong kind fails when it runs, not
                // when it is made.
                throw new IllegalStateException("Unknown task kind " + kind);
        }
    }
}

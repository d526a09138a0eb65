/*
 * Wraps a failed launch as a two-argument function; invoking it passes the item and its error to
 * the environment's error handler and returns Unit.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Reports a failed launch of item; case 26 hands the shortcut operation failure to the error
 * handler.
 */
public final class ErrorCoroutine implements Function2<Object, Object, Object> {
    public final DefaultLaunchEnvironment environment;
    public final AppInfo item;
    public final Throwable error;
    public final Object completion;
    public final int kind;

    public ErrorCoroutine(DefaultLaunchEnvironment environment, AppInfo item, Throwable error, Object completion, int kind) {
        this.environment = environment;
        this.item = item;
        this.error = error;
        this.completion = completion;
        this.kind = kind;
    }

    /**
     * Ignores both the scope and the continuation and never suspends, so the caller gets Unit
     * straight back.
     */
    @Override
    public Object invoke(Object scope, Object continuation) {
        environment.errorHandler.handle(item, error);
        return Unit.INSTANCE;
    }
}

/*
 * A coroutine block that calls the holder's sync each time it is invoked and then completes with
 * Unit.
 */
package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine body that syncs a ScopeHolder's setting value.
 */
public final class SettingsSyncAction implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ScopeHolder holder;
    public final Continuation completion;
    public final int label;

    public SettingsSyncAction(ScopeHolder holder, Continuation completion, int label) {
        this.holder = holder;
        this.completion = completion;
        this.label = label;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        holder.sync();
        return Unit.INSTANCE;
    }
}

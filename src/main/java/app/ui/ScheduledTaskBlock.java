/*
 * invoke makes a new block bound to the caller's continuation and starts it. invokeSuspend
 * suspends in delay, and on resumption checks the outcome and runs the move while holding the
 * provider's lock.
 */
package app.ui;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

/**
 * A coroutine body that waits delay milliseconds, then moves every item state of the provider
 * whose level is from (any level when null) to level to (kept when null). Its result is the
 * number of states it moved.
 */
public final class ScheduledTaskBlock extends BaseContinuation implements Function2<Object, kotlin.coroutines.Continuation<Object>, Object> {
    public final Integer from;
    public final Integer to;
    public final CoroutineScopeProvider provider;
    public final long delay;
    /**
     * Resume point: 0 before the delay, 1 after it.
     */
    private int label;

    public ScheduledTaskBlock(Integer from, Integer to, CoroutineScopeProvider provider, long delay, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.from = from;
        this.to = to;
        this.provider = provider;
        this.delay = delay;
    }

    @Override
    public Object invoke(Object scope, kotlin.coroutines.Continuation<Object> continuation) {
        return new ScheduledTaskBlock(from, to, provider, delay, continuation).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                label = 1;
                // If delay returns without suspending, control falls straight through to the move.
                if (DelayKt.delay(delay, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A failed resumption, such as cancellation during the delay, is thrown here.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        int moved = 0;
        // Other code that synchronizes on the provider waits until this loop ends.
        synchronized (provider) {
            for (ItemState state : provider.states.values()) {
                // Example: from 2 and to null counts the level-2 states without changing them;
                // from null and to 0 sets every state to level 0 and returns their total.
                if (from == null || state.level == from) {
                    if (to != null) {
                        state.level = to;
                    }
                    moved++;
                }
            }
        }
        return moved;
    }
}

package app.ui;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.ResultKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

/**
 * Values posted under keys: a caller waiting for a key suspends until a value is put under it.
 * OwnedTaggedContinuation keeps the wait with its key.
 */
public class TaggedContinuationHost {
    public final ConcurrentHashMap slots = new ConcurrentHashMap();

    private CompletableDeferred slot(String key) {
        // One deferred per key, created atomically by whichever comes first, put or wait; entries
        // are never removed, so each key resolves only once.
        return (CompletableDeferred) slots.computeIfAbsent(key, k -> CompletableDeferredKt.CompletableDeferred((kotlinx.coroutines.Job) null));
    }

    /** Puts value under key, resuming whoever waits for it. */
    public void put(String key, Object value) {
        // A second put under the same key has no effect; the first value stays.
        slot(key).complete(value);
    }

    /** Suspends until a value is put under key and returns it with its key. */
    public Object continueWith(String key, kotlin.coroutines.Continuation completion) {
        OwnedTaggedContinuation frame;
        // The top bit marks a frame being resumed; it is cleared before the switch reads the
        // state.
        if (completion instanceof OwnedTaggedContinuation && (((OwnedTaggedContinuation) completion).resultFlags & Integer.MIN_VALUE) != 0) {
            frame = (OwnedTaggedContinuation) completion;
            frame.resultFlags -= Integer.MIN_VALUE;
        } else {
            // First call: a new frame wraps the caller's continuation.
            frame = new OwnedTaggedContinuation(this, BaseContinuation.wrap(completion));
        }
        Object value;
        switch (frame.resultFlags) {
            case 0:
                frame.key = key;
                frame.resultFlags = 1;
                frame.label++;
                value = slot(key).await(frame);
                // Passes the suspend marker up; the frame later re-enters at case 1.
                if (value == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return value;
                }
                break;
            case 1:
                // A failed await is rethrown here rather than returned as a value.
                ResultKt.throwOnFailure(frame.result);
                value = frame.result;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        frame.value = new KeyedValue(frame.key, value);
        return frame.value;
    }
}

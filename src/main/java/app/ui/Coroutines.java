package app.ui;

import java.io.Serializable;
import java.util.Iterator;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.YieldKt;

/**
 * Suspend helpers that walk a collection cooperatively; IteratorContinuation keeps a walk between
 * items.
 */
public final class Coroutines {
    private Coroutines() {
    }

    /**
     * Walks items, yielding to other coroutines after each one, and returns the last item, or
     * fallback when there are none.
     */
    public static Object resume(Iterable items, Serializable fallback, kotlin.coroutines.Continuation completion) {
        IteratorContinuation frame;
        // A set high bit in label marks a resumed frame; it is cleared, and other completions get
        // a new frame.
        if (completion instanceof IteratorContinuation && (((IteratorContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (IteratorContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new IteratorContinuation(BaseContinuation.wrap(completion));
        }
        switch (frame.label) {
            case 0:
                frame.iterator = items.iterator();
                // The fallback is stored before the walk, so empty items return it.
                frame.value = fallback;
                break;
            case 1:
                // A failed yield, such as a cancellation, is rethrown here and ends the walk.
                ResultKt.throwOnFailure(frame.result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // The iterator lives on the frame, so a resumed walk continues after the last item taken.
        Iterator iterator = frame.iterator;
        while (iterator.hasNext()) {
            // Each item must be Serializable, or the cast throws.
            frame.value = (Serializable) iterator.next();
            // Label 1 is set before yielding, so a resume re-enters at case 1 and goes on looping.
            frame.label = 1;
            if (YieldKt.yield(frame) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        // For example, items [a, b] give b, and no items give the fallback.
        return frame.value;
    }
}

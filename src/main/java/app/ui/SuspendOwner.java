package app.ui;

import java.io.Serializable;
import java.util.HashMap;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/**
 * Runs its steps one at a time under a mutex: a caller that finds the mutex held suspends until it
 * is free. SuspendContinuation and ContinuationWrapper keep the waiting calls.
 */
public class SuspendOwner {
    /**
     * Starts unlocked. The mutex is not reentrant, so a step must not call another step of the
     * same owner.
     */
    public final Mutex mutex = MutexKt.Mutex(false);
    /**
     * The steps here read and write the map only while holding the mutex.
     */
    public final HashMap values = new HashMap();

    /** Stores value under key once the mutex is free and returns the value it replaced. */
    public Object suspendStep(String key, Serializable value, kotlin.coroutines.Continuation completion) {
        SuspendContinuation frame;
        // A set top bit means this frame is resuming; clearing it restores the step.
        if (completion instanceof SuspendContinuation && (((SuspendContinuation) completion).resultState & Integer.MIN_VALUE) != 0) {
            frame = (SuspendContinuation) completion;
            frame.resultState -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendContinuation(this, BaseContinuation.wrap(completion));
        }
        switch (frame.resultState) {
            case 0:
                // Key and value go into the frame because the arguments are gone when a suspended
                // call resumes.
                frame.savedObject = key;
                frame.serialState = value;
                frame.resultState = 1;
                // lock either takes the mutex at once and falls through, or suspends and resumes
                // at step 1 already holding it.
                if (mutex.lock(null, frame) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                break;
            case 1:
                ResultKt.throwOnFailure(frame.value);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Both paths reach here holding the mutex, so the finally releases exactly the lock taken.
        try {
            // Gives null for a new key; putting "a" twice returns the first value on the second
            // call.
            Object previous = values.put(frame.savedObject, frame.serialState);
            // The map size after the put, e.g. 1 after the first new key.
            frame.savedInt = values.size();
            return previous;
        } finally {
            mutex.unlock(null);
        }
    }

    /**
     * Once the mutex is free, asks target for the result between the caller's and the parent's
     * frame; a failure of target is kept in errors and gives null.
     */
    public static Object runSuspended(SuspendOwner owner, CompletionTarget target, ErrorState errors,
            FrameState caller, FrameState parent, kotlin.coroutines.Continuation completion) {
        ContinuationWrapper frame;
        if (completion instanceof ContinuationWrapper && (((ContinuationWrapper) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (ContinuationWrapper) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ContinuationWrapper(owner, BaseContinuation.wrap(completion));
        }
        switch (frame.label) {
            case 0:
                // The arguments are saved into the frame for the resume at step 1.
                frame.completion = target;
                frame.exceptionState = errors;
                frame.callerFrame = caller;
                frame.parentFrame = parent;
                frame.label = 1;
                if (frame.owner.mutex.lock(null, frame) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                break;
            case 1:
                ResultKt.throwOnFailure(frame.result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        try {
            return frame.completion.complete(frame.callerFrame, frame.parentFrame);
        } catch (RuntimeException e) {
            frame.exceptionState.error = e;
            return null;
        } finally {
            // Released whether complete returned, failed or threw.
            frame.owner.mutex.unlock(null);
        }
    }
}

package app.ui;

import java.util.Set;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.channels.SendChannel;

/**
 * Brings a set of entries up to a set of keys: each key not yet among the entries is added and
 * announced on the changes channel. SetIteratorContinuation keeps the walk while an announcement
 * waits.
 */
public class SetUpdater {
    public final Set entries;
    public final Set keys;
    public final SendChannel changes;

    public SetUpdater(Set entries, Set keys, SendChannel changes) {
        this.entries = entries;
        this.keys = keys;
        this.changes = changes;
    }

    /** Adds the missing keys to the entries and returns how many were added. */
    public static Object update(SetUpdater owner, kotlin.coroutines.Continuation completion) {
        SetIteratorContinuation frame;
        // A resumed frame arrives with the top bit of state set; clearing it reuses the frame, and
        // any other continuation gets a fresh frame.
        if (completion instanceof SetIteratorContinuation && (((SetIteratorContinuation) completion).state & Integer.MIN_VALUE) != 0) {
            frame = (SetIteratorContinuation) completion;
            frame.state -= Integer.MIN_VALUE;
        } else {
            frame = new SetIteratorContinuation(owner, BaseContinuation.wrap(completion));
        }
        // State 0 starts the walk over the keys; state 1 resumes after a suspended send and
        // rethrows its failure, if any.
        switch (frame.state) {
            case 0:
                frame.entries = owner.entries;
                frame.keys = owner.keys;
                frame.iterator = owner.keys.iterator();
                break;
            case 1:
                ResultKt.throwOnFailure(frame.result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (frame.iterator.hasNext()) {
            Object key = frame.iterator.next();
            // Only keys the set did not already hold are counted and announced; duplicates are
            // skipped.
            if (frame.entries.add(key)) {
                frame.index++;
                frame.state = 1;
                // If send suspends, return at once; the frame keeps the iterator and the count, so
                // the walk continues from the next key on resume.
                if (frame.owner.changes.send(key, frame) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
            }
        }
        return frame.index;
    }
}

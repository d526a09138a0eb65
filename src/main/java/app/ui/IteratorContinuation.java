/*
 * Continuation that keeps an iterator, a current value and a resume result across suspensions;
 * resuming stores the result, sets the top bit of label and re-enters Coroutines.resume with
 * itself.
 */
package app.ui;

import java.io.Serializable;
import java.util.Iterator;

public final class IteratorContinuation extends BaseContinuation {
    public Iterator iterator;
    public int label;
    public Object result;
    public Serializable value;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return Coroutines.resume(null, null, this);
    }

    public IteratorContinuation(Continuation continuation) {
        super(continuation);
    }
}

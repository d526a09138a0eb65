/*
 * Continuation that lets SetUpdater.update resume after suspending. It keeps the resumed result
 * and a state word, then calls update again with itself.
 */
package app.ui;

import java.util.Iterator;
import java.util.Set;

public final class SetIteratorContinuation extends BaseContinuation {
    public Set entries;
    public Iterator iterator;
    public Set keys;
    public Object result;
    public int state;
    public int index;
    public final SetUpdater owner;

    public SetIteratorContinuation(SetUpdater owner, BaseContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as resumed before re-entering the suspending method
        this.state |= Integer.MIN_VALUE;
        return SetUpdater.update(this.owner, this);
    }
}

/*
 * Continuation frame for TaggedContinuationHost.continueWith, with fields for a label, a key and a
 * KeyedValue. On resume it records the result, sets the sign bit of resultFlags and calls
 * owner.continueWith with null and this frame.
 */
package app.ui;

public final class OwnedTaggedContinuation extends BaseContinuation {
    public Object result;

    public int resultFlags;

    public final TaggedContinuationHost owner;

    public int label;
    public String key;
    public KeyedValue value;

    public OwnedTaggedContinuation(TaggedContinuationHost owner, BaseContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        resultFlags |= Integer.MIN_VALUE;
        return owner.continueWith(null, this);
    }
}

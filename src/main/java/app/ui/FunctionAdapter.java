package app.ui;

import android.content.Context;

/**
 * A function held by reference, with the name and signature it is known by (for equality and
 * debugging), as Kotlin makes for a function reference.
 */
public final class FunctionAdapter {
    public final int arity;
    public final Object function;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    /**
     * unused and mask are accepted but not stored.
     */
    public FunctionAdapter(int arity, Object function, Class owner, String name, String signature, int flags, int unused,
            int mask) {
        this.arity = arity;
        this.function = function;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    /**
     * Calls the function with the context (it is a ContextFunction).
     */
    public Object invoke(Context context) {
        // function must be a ContextFunction, or this throws ClassCastException.
        return ((ContextFunction) function).load(context);
    }
}

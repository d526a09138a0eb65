package app.ui;

/**
 * A one-argument function written as invoke; it can be used wherever a Function is taken.
 */
public interface UnaryFunction extends Function {
    Object invoke(Object arg);

    @Override
    default Object apply(Object arg) {
        // Implementers write only invoke, and apply forwards to it.
        return invoke(arg);
    }
}

package app.ui;

/**
 * A two-argument function (Kotlin's Function2); suspend lambdas of one argument take their
 * continuation as the second.
 */
public interface TwoArgFunction {
    /**
     * For a one-argument suspend lambda, second is the Continuation.
     */
    Object invoke(Object first, Object second);
}

package app.ui;

/**
 * A three-argument function; suspend lambdas of two arguments take their continuation as the
 * third.
 */
public interface TriFunction {
    /**
     * For a two-argument suspend lambda, third is the Continuation.
     */
    Object invoke(Object first, Object second, Object third);
}

package app.ui;

/**
 * A selector of the expression evaluator: picks one outcome out of its evaluated arguments.
 */
public abstract class Selector {
    /**
     * values arrive already evaluated, and the implementation returns one outcome for them.
     */
    public abstract Outcome selectFirstDefined(Environment environment, Options options, Outcome... values);
}

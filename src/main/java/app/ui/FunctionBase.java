package app.ui;

/**
 * Base of the app's function objects (lambdas compiled to classes); remembers how many arguments
 * the function takes.
 */
public abstract class FunctionBase {
    public final int arity;

    public FunctionBase(int arity) {
        this.arity = arity;
    }
}

// Stand-in for EvalEx's com.ezylang.evalex.EvaluationException: the app's evaluator reports errors
// against its own token type, which the library's factories (taking EvalEx's final Token) can't accept.
package com.ezylang.evalex;

/**
 * An error found while evaluating an expression, tied to the token where it happened.
 */
public class EvaluationException extends Exception {
    public final Object token;

    public EvaluationException(Object token, String message) {
        super(message);
        this.token = token;
    }

    /**
     * The error for an operator or function given operands of a type it can't work on.
     */
    public static EvaluationException ofUnsupportedDataTypeInOperation(Object token) {
        return new EvaluationException(token, "Unsupported data types in operation");
    }
}

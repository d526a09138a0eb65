package app.ui;

/**
 * A function of the app's expression evaluator: computes its result from the evaluated arguments,
 * which its FunctionParameters annotation names.
 */
public abstract class ExpressionFunction {
    /**
     * arguments arrive already evaluated; evaluationContext is the call's place in the expression.
     */
    public abstract ExpressionValue call(Reporter reporter, EvaluationContext evaluationContext,
            ExpressionValue... arguments);
}

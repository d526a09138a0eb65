package app.ui;

/**
 * Where a function of the expression evaluator is being called: its token in the expression.
 */
public interface EvaluationContext {
}

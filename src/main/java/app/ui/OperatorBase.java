package app.ui;

import com.ezylang.evalex.EvaluationException;

/**
 * An operator of the app's expression evaluator: computes its result from the evaluated operands.
 */
public abstract class OperatorBase {
    /**
     * Operands arrive already evaluated; failures surface as EvaluationException.
     */
    public abstract ExpressionValue evaluate(ExpressionEvaluator expressionEvaluator, ExpressionToken token,
            ExpressionValue... operands) throws EvaluationException;
}

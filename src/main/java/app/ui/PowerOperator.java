/*
 * A right-associative operator (leftAssociative = false) whose evaluation reads only the first
 * operand and rejects non-numeric input with an unsupported-type error.
 */
package app.ui;

import com.ezylang.evalex.EvaluationException;

@OperatorDef(leftAssociative = false)
public class PowerOperator extends OperatorBase {
    @Override
    public ExpressionValue evaluate(ExpressionEvaluator expressionEvaluator, ExpressionToken token, ExpressionValue... operands) throws EvaluationException {
        ExpressionValue operand = operands[0];
        if (!operand.isNumber()) {
            throw EvaluationException.ofUnsupportedDataTypeInOperation(token);
        }
        // Returns the number after plus under the evaluator's math context, wrapped as a new value
        // by the evaluator.
        return expressionEvaluator.createValue(operand.getNumber().plus(expressionEvaluator.getMathContext().getContext()));
    }
}

package app.ui;

import java.math.MathContext;

/**
 * The app's expression evaluator as operators and functions see it: it wraps their results in
 * values and gives the math context numbers are rounded to.
 */
public class ExpressionEvaluator extends Reporter {
    public final ExpressionConfig mathContext;

    public ExpressionEvaluator() {
        // Defaults to DECIMAL64: 16 significant digits, rounding half-even.
        this(new ExpressionConfig(MathContext.DECIMAL64));
    }

    public ExpressionEvaluator(ExpressionConfig mathContext) {
        this.mathContext = mathContext;
    }

    public ExpressionConfig getMathContext() {
        return mathContext;
    }

    public ExpressionValue createValue(Object value) {
        // Values are made through Reporter's report.
        return report(value);
    }
}

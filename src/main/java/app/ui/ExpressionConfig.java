package app.ui;

import java.math.MathContext;

/**
 * The expression evaluator's settings: the precision and rounding numbers are computed with.
 */
public final class ExpressionConfig {
    public final MathContext context;

    public ExpressionConfig(MathContext context) {
        this.context = context;
    }

    /**
     * Precision and rounding for computed numbers come from here.
     */
    public MathContext getContext() {
        return context;
    }
}

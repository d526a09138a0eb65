package app.ui;

/**
 * Whole numbers from first to last inclusive, with a step.
 */
public final class NumberRange extends NumberProgression {
    public NumberRange(int first, int endInclusive, int step) {
        // Same step-zero check and rounding of last as NumberProgression.
        super(first, endInclusive, step);
    }
}

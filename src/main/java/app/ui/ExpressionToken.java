package app.ui;

/**
 * A piece of an expression (operator, function name or operand) and where it starts in the text.
 */
public class ExpressionToken implements EvaluationContext {
    public final int position;
    public final String value;

    public ExpressionToken(int position, String value) {
        this.position = position;
        this.value = value;
    }

    @Override
    public String toString() {
        // Shows the text and its start: "max" starting at 4 prints "max@4".
        return value + "@" + position;
    }
}

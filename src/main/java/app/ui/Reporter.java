package app.ui;

/**
 * Reports problems found while evaluating.
 */
public class Reporter {
    /**
     * Wraps a function's result in an expression value; numbers become BigDecimal so later
     * operators can compute with them.
     */
    public ExpressionValue report(Object value) {
        // BigDecimal values and non-numbers, null included, pass through unchanged.
        if (value instanceof java.math.BigDecimal || !(value instanceof Number)) {
            return new ExpressionValue(value);
        }
        if (value instanceof Double || value instanceof Float) {
            // valueOf goes through the double's decimal string, so 0.1 becomes 0.1, not its exact
            // binary expansion.
            return new ExpressionValue(java.math.BigDecimal.valueOf(((Number) value).doubleValue()));
        }
        if (value instanceof java.math.BigInteger) {
            return new ExpressionValue(new java.math.BigDecimal((java.math.BigInteger) value));
        }
        // Integer, Long, Short and Byte fit exactly; any other Number is cut to its longValue.
        return new ExpressionValue(java.math.BigDecimal.valueOf(((Number) value).longValue()));
    }
}

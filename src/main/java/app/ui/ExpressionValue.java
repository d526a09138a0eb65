package app.ui;

import java.math.BigDecimal;

/**
 * A value met while evaluating an expression: a number (kept as BigDecimal), a string, a boolean
 * or null.
 */
public final class ExpressionValue {
    public final Object value;

    public ExpressionValue(Object value) {
        this.value = value;
    }

    public boolean isNumber() {
        return value instanceof BigDecimal;
    }

    public BigDecimal getNumber() {
        // Check isNumber first: a non-number throws ClassCastException, and a null value gives
        // null.
        return (BigDecimal) value;
    }

    /**
     * The value as text; null gives "null" and numbers their plain form.
     */
    public String asString() {
        if (value instanceof BigDecimal) {
            // toPlainString avoids exponent form, so 1E+3 prints as 1000.
            return ((BigDecimal) value).toPlainString();
        }
        return String.valueOf(value);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ExpressionValue)) {
            return false;
        }
        Object other = ((ExpressionValue) o).value;
        if (value instanceof BigDecimal && other instanceof BigDecimal) {
            // compareTo ignores scale, so 2.0 equals 2.00.
            return ((BigDecimal) value).compareTo((BigDecimal) other) == 0;
        }
        return value == null ? other == null : value.equals(other);
    }

    @Override
    public int hashCode() {
        // Trailing zeros are stripped so numbers equal by compareTo, like 2.0 and 2.00, hash
        // alike.
        return value instanceof BigDecimal ? ((BigDecimal) value).stripTrailingZeros().hashCode()
                : value == null ? 0 : value.hashCode();
    }

    @Override
    public String toString() {
        return asString();
    }
}

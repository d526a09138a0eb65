/*
 * Every compare method returns this same instance, so once a sign is set, later arguments are
 * ignored. For example, a chain at SignedResult(-1) still gives -1 from toInt after
 * thenCompareBoolean(true, false).
 */
package app.ui;

import java.util.Comparator;

/**
 * A comparison chain whose result is decided (sign -1 or 1); further comparisons are skipped.
 */
public final class SignedResult extends ComparisonResult {
    public final int sign;

    public SignedResult(int sign) {
        this.sign = sign;
    }

    @Override
    public int toInt() {
        return sign;
    }

    @Override
    public ComparisonResult compareInt(int left, int right) {
        return this;
    }

    @Override
    public ComparisonResult thenCompareBooleanDesc(boolean left, boolean right) {
        return this;
    }

    @Override
    public ComparisonResult thenCompareBoolean(boolean left, boolean right) {
        return this;
    }

    @Override
    public ComparisonResult thenCompare(Object left, Object right, Comparator nextComparator) {
        return this;
    }
}

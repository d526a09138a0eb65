/*
 * Abstract result of a chained comparison: three shared instances stand for equal, less (built
 * with -1) and greater (built with 1), and every compare method returns another ComparisonResult
 * so steps can be chained before toInt reads the outcome.
 */
package app.ui;

import java.util.Comparator;

public abstract class ComparisonResult {
    public static final EqualResult EQUAL = new EqualResult();
    public static final SignedResult LESS = new SignedResult(-1);
    public static final SignedResult GREATER = new SignedResult(1);

    public abstract int toInt();
    public abstract ComparisonResult compareInt(int left, int right);
    public abstract ComparisonResult thenCompareBooleanDesc(boolean left, boolean right);
    public abstract ComparisonResult thenCompareBoolean(boolean left, boolean right);
    public abstract ComparisonResult thenCompare(Object left, Object right, Comparator nextComparator);
}

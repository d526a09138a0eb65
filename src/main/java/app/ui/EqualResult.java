package app.ui;

import java.util.Comparator;

/**
 * A comparison chain that is still equal: each further comparison decides the result, and the
 * first one that differs ends the chain as LESS or GREATER.
 */
public final class EqualResult extends ComparisonResult {
    /**
     * Only the sign of the compare result matters: -7 gives LESS, 0 EQUAL and 3 GREATER.
     */
    private static ComparisonResult classify(int result) {
        return result < 0 ? ComparisonResult.LESS : result > 0 ? ComparisonResult.GREATER : ComparisonResult.EQUAL;
    }

    @Override
    public int toInt() {
        // A chain that is still equal stands for 0.
        return 0;
    }

    @Override
    public ComparisonResult compareInt(int left, int right) {
        return classify(Integer.compare(left, right));
    }

    /** true sorts before false. */
    @Override
    public ComparisonResult thenCompareBooleanDesc(boolean left, boolean right) {
        // The arguments are swapped so true comes first: (true, false) gives LESS.
        return classify(Boolean.compare(right, left));
    }

    /** false sorts before true. */
    @Override
    public ComparisonResult thenCompareBoolean(boolean left, boolean right) {
        return classify(Boolean.compare(left, right));
    }

    @Override
    public ComparisonResult thenCompare(Object left, Object right, Comparator nextComparator) {
        return classify(nextComparator.compare(left, right));
    }
}

package app.ui;

/**
 * Whole numbers from first to last with a step; last is the last number actually reached.
 */
public class NumberProgression {
    public final int first;
    public final int last;
    public final int step;

    public NumberProgression(int first, int endInclusive, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        this.first = first;
        this.step = step;
        if (step > 0) {
            // Rounds end back to a reached value: 1 to 9 step 3 gives last 7. When first is
            // already past end, last is end.
            this.last = first >= endInclusive ? endInclusive : endInclusive - Math.floorMod(endInclusive - first, step);
        } else {
            // Mirrors the ascending case: 9 down to 1 step -3 gives last 3.
            this.last = first <= endInclusive ? endInclusive : endInclusive + Math.floorMod(first - endInclusive, -step);
        }
    }
}

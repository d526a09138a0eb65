package app.ui;

/**
 * A range of sizes from min to max, in steps of step.
 */
public class SizeRange {
    public final int min;
    public final int max;
    public final int step;

    /**
     * Nothing is checked: min, max and step are stored as given.
     */
    public SizeRange(int min, int max, int step) {
        this.min = min;
        this.max = max;
        this.step = step;
    }
}

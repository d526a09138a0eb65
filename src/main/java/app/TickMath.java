package app;

/**
 * Ranges and steps for walking the ticks of a clock face.
 */
public final class TickMath {
    private TickMath() {
    }

    /**
     * The ints from start up to end, end excluded (Kotlin's until), so a full turn has no
     * duplicate tick at 360.
     */
    public static IntProgression range(int start, int end) {
        // End is excluded: range(0, 360) holds 0 through 359.
        return new IntProgression(start, end - 1, 1);
    }

    /**
     * The same range walked by step; the last element is the last one the step reaches, so 0..10
     * by 3 ends at 9.
     */
    public static IntProgression step(int step, IntProgression progression) {
        // A zero step would never advance, and a negative one would flip the direction.
        if (step <= 0) {
            throw new IllegalArgumentException("Step must be positive, was: " + step + ".");
        }
        int first = progression.first;
        int last = progression.last;
        // A descending progression keeps walking down, by the same step size.
        int signedStep = progression.step > 0 ? step : -step;
        // An empty range keeps its bounds, and no element lies between them.
        boolean empty = signedStep > 0 ? first > last : first < last;
        // Snaps last down to a step boundary: 0..10 by 3 gives 0 + 10/3*3 = 9.
        int end = empty ? last : first + (last - first) / signedStep * signedStep;
        return new IntProgression(first, end, signedStep);
    }
}

package app.ui;

/**
 * Maps the int kinds that stand for enum constants to their ordinals; the kinds are numbered from
 * 0, so a kind is its own ordinal.
 */
public abstract class EnumUtils {
    public static int ordinal(int kind) {
        // Identity mapping: kind 2 gives ordinal 2, and no range check is made.
        return kind;
    }
}

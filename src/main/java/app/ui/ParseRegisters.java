package app.ui;

/**
 * Scratch values that byte-level parsing hands back besides the new position.
 */
public final class ParseRegisters {
    /**
     * Start at 0, 0 and null until a parse step writes them.
     */
    public int int1;
    public long long1;
    public Object object1;
}

package app.ui;

/**
 * Small stateless functions chosen by kind: 1 formats a byte as two lower-case hex digits, 3 is
 * the do-nothing click action of a link without a target.
 */
public final class LambdaGroup implements Function {
    public final int kind;

    public LambdaGroup(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object arg) {
        if (kind == 1) {
            // Only the low 8 bits count: -1 gives "ff" and 10 gives "0a".
            return String.format("%02x", ((Number) arg).intValue() & 0xff);
        }
        // Every kind other than 1 ignores arg and returns Defaults.UNIT.
        return Defaults.UNIT;
    }
}

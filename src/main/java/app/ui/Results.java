package app.ui;

/**
 * The no-value result that callbacks return when they have nothing to give back.
 */
public final class Results {
    /**
     * The only instance, since the constructor is private, so it can be compared by identity.
     */
    public static final Results DEFAULT = new Results();

    private Results() {
    }
}

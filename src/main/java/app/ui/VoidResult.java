package app.ui;

/**
 * The result of a task that gives nothing back.
 */
public final class VoidResult {
    public static final VoidResult INSTANCE = new VoidResult();

    private VoidResult() {
    }

    @Override
    public String toString() {
        // Prints the same text as Kotlin's Unit; there is one instance, so compare by identity.
        return "kotlin.Unit";
    }
}

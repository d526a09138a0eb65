package app.ui;

/**
 * The shared message runtime.
 */
public final class SchemaRuntimes {
    /**
     * SchemaRuntime holds no instance state, so one shared instance serves every caller.
     */
    public static final SchemaRuntime DEFAULT = new SchemaRuntime();

    private SchemaRuntimes() {
    }
}

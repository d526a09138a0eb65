package app.ui;

/**
 * Builds the instances of the extra bindings that DispatchFunction kind 15 adds with
 * TaskFactory(n); the number picks the type.
 */
public final class TaskFactory implements ContinuationFunction {
    public final int kind;

    public TaskFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object create(Object injector, Object scope) {
        // Kinds 21 to 26 map to six task types; each call builds a new instance.
        switch (kind) {
            case 21:
                return new Task19();
            case 22:
                return new Task21();
            case 23:
                return new Task22();
            case 24:
                return new Task26();
            case 25:
                return new Task27();
            case 26:
                return new Task33();
            default:
                // Any other kind throws instead of handing null back to the injector.
                throw new IllegalStateException("No TaskFactory case " + kind);
        }
    }
}

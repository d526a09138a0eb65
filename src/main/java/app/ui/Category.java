package app.ui;

/**
 * Builds the instances of the extra bindings that DispatchFunction kind 15 creates with
 * Category(n); the number picks the type.
 */
public final class Category implements ContinuationFunction {
    public final int kind;

    public Category(int kind) {
        this.kind = kind;
    }

    @Override
    public Object create(Object injector, Object scope) {
        // Each call builds a new instance. Kinds 0 to 4 give Task07 through Task11.
        switch (kind) {
            case 0:
                return new Task07();
            case 1:
                return new Task08();
            case 2:
                return new Task09();
            case 3:
                return new Task10();
            case 4:
                return new Task11();
            default:
                // Any other kind fails when create is called, not when the Category is
                // constructed.
                throw new IllegalStateException("No Category case " + kind);
        }
    }
}

package app.ui;

/**
 * A binding's factory: builds the instance from the injector and the resolution's scope.
 */
public interface ContinuationFunction {
    /**
     * Both arguments are untyped, and implementations cast them to what they expect.
     */
    Object create(Object injector, Object scope);
}

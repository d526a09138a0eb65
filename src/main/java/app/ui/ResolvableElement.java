package app.ui;

/**
 * A value that can be evaluated at a path or resolved against a fallback, and says whether it
 * changes over time.
 */
public interface ResolvableElement {
    Object evaluate(Function scope, PathKey path);

    boolean isAnimated();

    Object resolve(Function scope, FallbackValue fallback);
}

/*
 * A Tracer that reports whether it handled a throwable and exposes its parent.
 */
package app.ui;

public interface TraceableNode extends Tracer {
    boolean handleError(Throwable throwable);

    TraceableParent getParent();
}

package app.ui;

/**
 * A continuation that a suspend lambda frame can be resumed through.
 */
public interface Resumable extends Continuation {
}

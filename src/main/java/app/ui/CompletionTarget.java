package app.ui;

/**
 * Receives a step's caller and parent frames and gives the step's result.
 */
public interface CompletionTarget {
    Object complete(FrameState caller, FrameState parent);
}

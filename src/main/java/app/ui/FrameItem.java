package app.ui;

/**
 * An item shown in frames; a static one never changes.
 */
public interface FrameItem {
    boolean isStatic();
}

package app.ui;

/**
 * Something held until its owner goes away, then released.
 */
public interface Releasable {
    /**
     * Called once the owner goes away; the object is not used after that.
     */
    void release();
}

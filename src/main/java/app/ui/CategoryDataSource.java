package app.ui;

/**
 * Gives the raw app category database of an id: a ByteBuffer, or a failure as Kotlin's Result
 * holds it.
 */
public interface CategoryDataSource {
    /**
     * Returns Object so that a failure can come back in place of the buffer.
     */
    Object fetch(int id);
}

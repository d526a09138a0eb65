package app.ui;

/**
 * Binds an entity's values to a statement's ? placeholders.
 */
public interface EntityBinder {
    /**
     * Called once per entity, after the statement is compiled and before it runs.
     */
    void bind(Cursor2 statement, Object entity);
}

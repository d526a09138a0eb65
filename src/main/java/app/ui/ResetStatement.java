package app.ui;

/**
 * Marks all unfinished work as not yet scheduled, so it is scheduled again: every work spec that
 * is not succeeded (2), failed (3) or cancelled (5) gets schedule_requested_at -1.
 */
public final class ResetStatement extends SharedStatement {
    public ResetStatement(DatabaseBase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // The four placeholders are bound in acquire, in order: the new schedule_requested_at,
        // then the three excluded states.
        return "UPDATE workspec SET schedule_requested_at=? WHERE state NOT IN (?, ?, ?)";
    }

    @Override
    public CompiledStatement acquire() {
        // Bind indexes start at 1 and must follow the placeholder order in createQuery.
        CompiledStatement compiled = super.acquire();
        compiled.bindLong(1, WorkSpecStore.SCHEDULE_NOT_REQUESTED_YET);
        compiled.bindLong(2, WorkSpecStore.STATE_SUCCEEDED);
        compiled.bindLong(3, WorkSpecStore.STATE_FAILED);
        compiled.bindLong(4, WorkSpecStore.STATE_CANCELLED);
        return compiled;
    }
}

package app.ui;

import android.database.sqlite.SQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A statement compiled once and reused: acquire hands out the shared one when it is free (a new
 * one otherwise), release gives it back.
 */
public abstract class SharedStatement {
    public final DatabaseBase database;
    /**
     * True while the shared statement is handed out.
     */
    private final AtomicBoolean lock = new AtomicBoolean(false);
    private final LazyValue statement = new LazyValue(new DelayedLoader(14, this)::create);
    private CompiledStatement shared;

    protected SharedStatement(DatabaseBase database) {
        this.database = database;
    }

    /**
     * The statement's SQL.
     */
    public abstract String createQuery();

    public CompiledStatement acquire() {
        // Must not run on the main thread.
        database.assertNotMainThread();
        // Only the caller that flips the flag gets the shared statement; callers meanwhile get a
        // fresh one.
        if (lock.compareAndSet(false, true)) {
            // Synchronized so the shared statement is created only once.
            synchronized (this) {
                if (shared == null) {
                    shared = new CompiledStatement((SQLiteStatement) statement.getValue());
                }
                return shared;
            }
        }
        return new CompiledStatement((SQLiteStatement) new DelayedLoader(14, this).create());
    }

    public void release(CompiledStatement compiled) {
        // Only the shared statement frees the flag; a fresh one is left to its caller.
        if (compiled == shared) {
            lock.set(false);
        }
    }
}

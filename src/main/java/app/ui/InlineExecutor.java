/*
 * Executor whose mode decides where a task runs: mode 3 starts a new thread per task, and every
 * other mode runs it on the calling thread.
 */
package app.ui;

import java.util.concurrent.Executor;

public final class InlineExecutor implements Executor {
    public final int mode;

    public static final InlineExecutor INLINE = new InlineExecutor(0);  // runs synchronously on caller
    public static final InlineExecutor DIRECT = new InlineExecutor(1);
    public static final InlineExecutor IMMEDIATE = new InlineExecutor(2);
    public static final InlineExecutor SYNCHRONOUS = new InlineExecutor(4);

    public InlineExecutor(int mode) {
        this.mode = mode;
    }

    @Override
    public final void execute(Runnable command) {
        switch (mode) {
            case 0:
            case 1:
            case 2:
            case 4:
                // The command finishes before execute returns, and any exception it throws reaches
                // the caller; none of the four shared constants uses mode 3.
                command.run();
                break;
            case 3:
                // runs in a new thread
                new Thread(command).start();
                break;
            default:
                command.run();
                break;
        }
    }
}

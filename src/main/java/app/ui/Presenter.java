package app.ui;

import java.util.ArrayList;

/**
 * Shows state changes: changes are queued with post and applied together by flush.
 */
public class Presenter {
    public final ArrayList pending = new ArrayList();

    public void post(Runnable change) {
        pending.add(change);
    }

    /** Applies the queued changes in order and clears the queue. */
    public void flush() {
        // Copies and clears the queue first, so a change that posts another is kept for the next
        // flush rather than altering the list being walked.
        ArrayList changes = new ArrayList(pending);
        pending.clear();
        for (Object change : changes) {
            ((Runnable) change).run();
        }
    }
}

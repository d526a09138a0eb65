package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.ui.HomeListLayoutManager;

/**
 * Delayed step of a scrollbar drag. Kind 1 is the throttling poll: a section change queued since
 * the last list jump (phase 2) is synced now, otherwise the controller goes idle. Kind 0 runs
 * after a drag has ended and releases the list from fast scrolling.
 */
public final class PollRunnable implements Runnable {
    public final ScrollbarGestureController controller;
    public final int kind;

    public PollRunnable(ScrollbarGestureController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void run() {
        ScrollbarGestureController c = controller;
        switch (kind) {
            // The drag is over. The callbacks hear that the scrollbar is released, and a
            // HomeListLayoutManager leaves fast scrolling. A missing list or any other layout
            // manager is left alone.
            case 0: {
                c.sectionCallbacks.onScrollbarTouched(c, false);
                RecyclerView list = c.listHost.recyclerView;
                if (list != null && list.getLayoutManager() instanceof HomeListLayoutManager) {
                    ((HomeListLayoutManager) list.getLayoutManager()).fastScrolling = false;
                }
                return;
            }
            default: {
                // Phase 2 goes to 3, syncs the queued section and keeps polling. Phase 3 with
                // nothing queued drops to idle phase 1. Other phases are left as they are.
                if (c.phase == 2) {
                    c.phase = 3;
                    c.syncListToSection();
                } else if (c.phase == 3) {
                    c.phase = 1;
                }
            }
        }
    }
}

// Stand-in for androidx.activity: a back-press handler that can be turned on and off.
package androidx.activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles back presses while enabled; removable from the dispatcher it was added to.
 */
public abstract class OnBackPressedCallback {
    private boolean enabled;
    final List<Runnable> removers = new ArrayList<>();

    public OnBackPressedCallback(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final void remove() {
        for (Runnable remover : new ArrayList<>(removers)) {
            remover.run();
        }
        removers.clear();
    }

    public abstract void handleOnBackPressed();
}

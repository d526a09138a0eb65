package app.ui;

import java.util.ArrayList;

/**
 * Binding holders to tell when what their bindings were built from changes; told last added
 * first.
 */
public final class BindingListeners {
    public final ArrayList<BindingHolder> items = new ArrayList<>();

    public void register(BindingHolder holder) {
        // Duplicates are skipped, so each holder is told once per change.
        if (!items.contains(holder)) {
            items.add(holder);
        }
    }

    public void unregister(BindingHolder holder) {
        items.remove(holder);
    }

    public void notifyChanged() {
        // Goes backwards, last added first. A holder that unregisters itself here does not make
        // the loop skip the next one.
        for (int i = items.size() - 1; i >= 0; i--) {
            items.get(i).clearBinding();
        }
    }
}

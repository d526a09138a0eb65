package app.ui;

import java.util.List;
import java.util.Map;

/**
 * Callbacks of a usage store, by kind: 1 takes the loaded widget providers, 0 builds the
 * dialog that shows the usage counts.
 */
public final class UsageStoreAction implements Function {
    public final UsageStore store;
    public final int kind;

    public UsageStoreAction(UsageStore store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public Object apply(Object arg) {
        // Kind 1 only stores the list; every other kind builds the dialog.
        if (kind == 1) {
            store.widgets = (List) arg;
            return Defaults.INSTANCE;
        }
        DialogBuilder builder = (DialogBuilder) arg;
        builder.setTitle("App usage");
        StringBuilder text = new StringBuilder();
        // Shows counts since the last flush, in map order, unsorted.
        for (Map.Entry<String, Integer> entry : store.counts.entrySet()) {
            text.append(entry.getKey()).append(": ").append(entry.getValue()).append('\n');
        }
        // trim drops the final newline.
        DialogHelper.setMessageOnce(builder, store.counts.isEmpty() ? "No usage recorded." : text.toString().trim(), 6);
        return Defaults.INSTANCE;
    }
}

package app.ui;

import java.util.Map;

/**
 * Builds a dialog that lists key-value pairs, one "key: value" line each; kind 1 shows the
 * domain verification state of each host.
 */
public final class KeyValueDialog implements Function {
    public final Map<?, ?> values;
    public final int kind;

    public KeyValueDialog(Map<?, ?> values, int kind) {
        this.values = values;
        this.kind = kind;
    }

    @Override
    public Object apply(Object arg) {
        DialogBuilder builder = (DialogBuilder) arg;
        // The title is the same whatever kind is.
        builder.setTitle("Domain verification");
        StringBuilder text = new StringBuilder();
        // Lines follow the map's own iteration order.
        for (Map.Entry<?, ?> entry : values.entrySet()) {
            text.append(entry.getKey()).append(": ").append(entry.getValue()).append('\n');
        }
        // trim drops the last newline; an empty map shows "No hosts." instead.
        DialogHelper.setMessageOnce(builder, values.isEmpty() ? "No hosts." : text.toString().trim(), 6);
        return Defaults.INSTANCE;
    }
}

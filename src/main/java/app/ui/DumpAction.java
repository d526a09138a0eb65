/*
 * Fills a dialog builder with a title and the text of one value, both chosen by kind; kind 3 and
 * any unknown kind share the status title.
 */
package app.ui;

/**
 * Builds a dialog that shows a dump, by kind: 0 server info, 1 server data, 2 usage events,
 * 3 server status.
 */
public final class DumpAction implements Function {
    public final int kind;
    public final Object data;

    public DumpAction(int kind, Object data) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public Object apply(Object arg) {
        // The argument must be a DialogBuilder, or the cast throws ClassCastException.
        DialogBuilder builder = (DialogBuilder) arg;
        switch (kind) {
            case 0:
                builder.setTitle("Server info");
                break;
            case 1:
                builder.setTitle("Server data");
                break;
            case 2:
                builder.setTitle("Usage events");
                break;
            default:
                builder.setTitle("Server status");
                break;
        }
        // Null data gives the text "null", not "(empty)"; only an empty string is replaced.
        String text = String.valueOf(data);
        DialogHelper.setMessageOnce(builder, text.isEmpty() ? "(empty)" : text, 6);
        return Defaults.INSTANCE;
    }
}

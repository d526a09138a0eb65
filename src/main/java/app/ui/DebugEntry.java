/*
 * Fills a dialog builder with the title and text given at construction.
 */
package app.ui;

/**
 * Builds a debug dialog; kind 21 shows a title and a text.
 */
public final class DebugEntry implements Function {
    public final int kind;
    public final CharSequence title;
    public final CharSequence text;

    public DebugEntry(int kind, CharSequence title, CharSequence text) {
        this.kind = kind;
        this.title = title;
        this.text = text;
    }

    @Override
    public Object apply(Object arg) {
        DialogBuilder builder = (DialogBuilder) arg;
        builder.setTitle(title);
        // The message goes through setMessageOnce with flag value 6, as in DebugAction.
        DialogHelper.setMessageOnce(builder, text, 6);
        return Defaults.INSTANCE;
    }
}

package app.ui;

import android.content.Context;
import android.text.SpannableStringBuilder;

/**
 * Collects text for a message in a spannable builder, with the context that resolves its icons.
 */
public final class TextComposer {
    public final Context host;
    public final SpannableStringBuilder builder = new SpannableStringBuilder();

    public TextComposer(Context host) {
        this.host = host;
    }

    public void addText(CharSequence text) {
        // A null text adds nothing, so callers can pass optional parts directly.
        if (text != null) {
            builder.append(text);
        }
    }
}

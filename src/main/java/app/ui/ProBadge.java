/*
 * Builds a styled title that begins with a one-character image span, then a space, then the title;
 * a null title leaves only the badge and space.
 */
package app.ui;

import android.content.Context;
import android.text.SpannableStringBuilder;

import dralalio.launcher.R;

/**
 * Puts the pro badge in front of a title.
 */
public abstract class ProBadge {
    public static CharSequence prepend(Context context, CharSequence title) {
        SpannableStringBuilder result = new SpannableStringBuilder();
        // The single space is the text the span covers, so the badge takes one character position.
        result.append(" ", new CenteredImageSpan(context.getDrawable(R.drawable.ic_ip_act_niagara_pro), 1.2f, false), 0);
        result.append(' ');
        if (title != null) {
            result.append(title);
        }
        return result;
    }
}

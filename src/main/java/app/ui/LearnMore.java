package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.view.View;

import dralalio.launcher.R;

/**
 * Builds a text followed by a launch icon and a "learn more" link to a web address.
 * Instances are the dialogs' "learn more" and "help" button actions: kind 3 opens the help page
 * of the topic given as the second number; the help site's address is the help_center_url
 * setting.
 */
public class LearnMore implements Function {
    public final int kind;
    public final int topic;
    public final Object captured;

    public LearnMore(int kind, int topic, Object captured) {
        this.kind = kind;
        this.topic = topic;
        this.captured = captured;
    }

    @Override
    public Object apply(Object arg) {
        switch (kind) {
            case 3: {
                // The dialog whose button or preview was tapped, or the tapped view.
                Context context = arg instanceof BaseDialog ? ((BaseDialog) arg).context : ((View) arg).getContext();
                // For example, topic 12 adds topic=12 to the help_center_url address, keeping any
                // query it already has.
                Uri page = Uri.parse(context.getString(R.string.help_center_url)).buildUpon()
                        .appendQueryParameter("topic", String.valueOf(topic))
                        .build();
                Intent intent = new Intent(Intent.ACTION_VIEW, page);
                // Required because the context may not be an activity, for example a dialog's;
                // starting from one without this flag throws.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                return Defaults.INSTANCE;
            }
            default:
                // Only kind 3 is handled; any other kind throws when applied.
                throw new IllegalStateException("No LearnMore case " + kind);
        }
    }

    public static SpannableStringBuilder build(Context context, CharSequence text, String url) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(text);
        ssb.append(' ');
        // start is where the icon placeholder goes. For example, a 10-character text gives start
        // 11, the icon at 11–12 and the link from 13.
        int start = ssb.length();
        CharSequence link = context.getText(R.string.button_learn_more);
        // The "?" is a placeholder covered by the launch icon span.
        ssb.append("?").append('\u202f').append(link);
        // 17 is SPAN_INCLUSIVE_EXCLUSIVE: text inserted at the span's start joins it, text at its
        // end does not.
        ssb.setSpan(new ClickSpan(new LinkClickHandler(7, context, url)), start + 2, start + 2 + link.length(), 17);
        ssb.setSpan(new CenteredImageSpan(context.getDrawable(R.drawable.ic_unthemed_launch), 1.2f, true), start, start + 1, 17);
        return ssb;
    }
}

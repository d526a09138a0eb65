package app.ui;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

/**
 * Small view and resource helpers.
 */
public final class UiUtils {
    private UiUtils() {
    }

    public static int getDimensionPixelSize(Context context, int resId) {
        // Rounded to whole pixels; getDimension gives the exact float.
        return context.getResources().getDimensionPixelSize(resId);
    }

    public static float getDimension(Context context, int resId) {
        return context.getResources().getDimension(resId);
    }

    /**
     * Appends one placeholder character carrying the span (an image span draws over it).
     */
    public static void appendSpan(SpannableStringBuilder builder, Object span) {
        int start = builder.length();
        // The zero-width space gives the span one character to cover without adding visible width
        // of its own.
        builder.append('\u200b');
        // Exclusive on both ends, so text appended later does not join the span.
        builder.setSpan(span, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Registers the listener for licence state changes.
     */
    public static void addListener(SerializableTag tag, TagListener listener) {
        ((SerializableTagImpl) tag).listeners.add(listener);
    }
}

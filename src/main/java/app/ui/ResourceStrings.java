package app.ui;

import android.content.Context;

/**
 * Joins resource strings with a pattern resource.
 */
public final class ResourceStrings {
    private ResourceStrings() {
    }

    /**
     * The pattern filled with the strings of first, second and, when given, the third and fourth
     * resource ids (null ones are left out); flags is the Kotlin default-argument mask of the call.
     */
    public static String join(Context context, int pattern, int first, int second, Integer third, Integer fourth, int flags) {
        // Arguments follow the placeholders: first, second, then third and fourth when not null.
        // For example, with third null, fourth fills the third placeholder.
        java.util.ArrayList<Object> args = new java.util.ArrayList<>();
        args.add(context.getString(first));
        args.add(context.getString(second));
        if (third != null) {
            args.add(context.getString(third));
        }
        if (fourth != null) {
            args.add(context.getString(fourth));
        }
        return context.getString(pattern, args.toArray());
    }
}

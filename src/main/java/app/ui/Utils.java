package app.ui;

/**
 * Small shared helpers.
 */
public final class Utils {
    private Utils() {
    }

    /**
     * Whether support flags mark a type as handled: the low three bits are 4, or 3 (handled beyond
     * its limits) when allowExceeding is set.
     */
    public static boolean isSpecialType(int flags, boolean allowExceeding) {
        // Only the low three bits count. Flags 0x0C give 4 and match; 0x0B give 3, which matches
        // only with allowExceeding.
        int support = flags & 7;
        return support == 4 || (allowExceeding && support == 3);
    }

    // DialogBuilder forms, handed on to BuilderExtensions.

    public static void setMessageOnce(DialogBuilder builder, CharSequence message, int flags) {
        // These forms pass their arguments on unchanged; all behaviour comes from
        // BuilderExtensions.
        BuilderExtensions.setMessageOnce(builder, message, flags);
    }

    public static void setContentOnce(DialogBuilder builder, CharSequence text, CharSequence subtitle, boolean dismiss,
            boolean titleOption, ItemAction action, int flags) {
        BuilderExtensions.setContentOnce(builder, text, subtitle, dismiss, titleOption, action, flags);
    }

    public static void addTextAction(DialogBuilder builder, CharSequence text, ItemAction action, int flags) {
        BuilderExtensions.addTextAction(builder, text, action, flags);
    }
}

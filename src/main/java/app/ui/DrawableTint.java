package app.ui;

/**
 * Argument and state checks called from Java code.
 */
public final class DrawableTint {
    private DrawableTint() {
    }

    /** Throws IllegalStateException when the state does not hold. */
    public static void checkStateNoMessage(boolean state) {
        // Throws with no message, so the stack trace is the only clue to which check failed.
        if (!state) {
            throw new IllegalStateException();
        }
    }

    /** Throws IllegalArgumentException when the argument check fails. */
    public static void checkArgument(boolean valid) {
        if (!valid) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * A tinted copy of the drawable (the original keeps its own tint).
     */
    public static android.graphics.drawable.Drawable tintDrawable(android.graphics.drawable.Drawable drawable, int color) {
        // mutate() comes before setTint so the tint does not reach other drawables loaded from the
        // same resource, which share one constant state.
        android.graphics.drawable.Drawable copy = drawable.mutate();
        copy.setTint(color);
        return copy;
    }

    /**
     * Appends a span on a placeholder character, followed by a narrow no-break space that keeps
     * it with the text after it.
     */
    public static void appendSpan(android.text.SpannableStringBuilder builder, Object span) {
        // The flag 0 marks the span neither inclusive nor exclusive. The span covers only the one
        // placeholder character.
        builder.append("?", span, 0);
        // Narrow no-break space (U+202F), so a line break cannot split the span from the text
        // after it.
        builder.append('\u202f');
    }

    /**
     * A two-argument string resource formatted with its arguments: bit 4 of flags clears
     * secondRes; bit 8 takes the firstRes string as first argument instead of first (bit 2 clears
     * firstRes); bit 0x10 takes the secondRes string as second argument instead of second.
     */
    public static String formatText(android.content.Context context, int resId, int firstRes, int secondRes,
            CharSequence first, CharSequence second, int flags) {
        // Flag values are tested by mask: 4 clears secondRes, 2 clears firstRes, 8 and 0x10 pick
        // resource strings over the given texts.
        int second2 = (flags & 4) != 0 ? 0 : secondRes;
        // With flags 8, the first argument is a resource string; without it, first is passed as
        // given, and flag 2 has no effect.
        Object a = (flags & 8) != 0 ? context.getString((flags & 2) != 0 ? 0 : firstRes) : first;
        Object b = (flags & 0x10) != 0 ? context.getString(second2) : second;
        return context.getString(resId, a, b);
    }

    /** The same as formatText. */
    public static String buildText(android.content.Context context, int resId, int firstRes, int secondRes,
            CharSequence first, CharSequence second, int flags) {
        // Same arguments and same flag rules; it only forwards.
        return formatText(context, resId, firstRes, secondRes, first, second, flags);
    }
}

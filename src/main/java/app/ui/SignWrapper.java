package app.ui;

/**
 * Parses a sign: '-' marks the value negative, '+' positive, through the setter (called with the
 * target and Boolean negative). Anything else is an error.
 */
public final class SignWrapper implements ParseStep {
    public final ContinuationFunction setter;
    public final String whatThisExpects;

    public SignWrapper(ContinuationFunction setter, String whatThisExpects) {
        this.setter = setter;
        this.whatThisExpects = whatThisExpects;
    }

    @Override
    public int consume(Object target, CharSequence input, int start) {
        if (start < input.length()) {
            char c = input.charAt(start);
            if (c == '-' || c == '+') {
                setter.create(target, c == '-');
                // A sign is exactly one character, so the parse resumes right after it.
                return start + 1;
            }
        }
        // A failure returns -1 - start, which is always negative yet still holds the position. For
        // example, start 4 gives -5. End of input fails the same way.
        return -1 - start;
    }

    @Override
    public String toString() {
        return whatThisExpects;
    }
}

package app;

/**
 * The analog clock's style: the bit flags that pick the face parts to draw. Saved as the bare
 * int through its generated serializer.
 */
public final class Style {
    public final int flags;

    public Style(int flags) {
        this.flags = flags;
    }

    @Override
    public boolean equals(Object o) {
        // Equal by flags alone, so styles with the same bits compare and hash alike.
        return o instanceof Style && ((Style) o).flags == flags;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(flags);
    }

    @Override
    public String toString() {
        return "Style(flags=" + flags + ")";
    }
}

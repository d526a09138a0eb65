package app.ui;

/**
 * A stored shortcut's flags: bit 2 pinned, bit 512 frozen.
 */
public abstract class DbShortcut {
    public final int flags;

    public DbShortcut(int flags) {
        this.flags = flags;
    }

    public final boolean isPinned() {
        // Each mask is a single bit, so the tests ignore all other flags.
        return (flags & 2) == 2;
    }

    public final boolean isFrozen() {
        return (flags & 512) == 512;
    }
}

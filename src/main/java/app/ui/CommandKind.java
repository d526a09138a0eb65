package app.ui;

/**
 * A kind of secret command: the prefix it is typed with and an optional summary. The commands
 * themselves register their kinds; a kind is found by its prefix.
 */
public final class CommandKind {
    private static final java.util.Map<String, CommandKind> byPrefix = new java.util.concurrent.ConcurrentHashMap<>();

    public final String prefix;
    public final String summary;
    public final SecretCommand.Action action;

    public CommandKind(String prefix, String summary, SecretCommand.Action action) {
        this.prefix = prefix;
        this.summary = summary;
        this.action = action;
    }

    /**
     * Makes the kind available under its prefix.
     */
    public static void register(CommandKind kind) {
        // A later kind with the same prefix replaces the earlier one. A null prefix throws, since
        // ConcurrentHashMap rejects null keys.
        byPrefix.put(kind.prefix, kind);
    }

    /**
     * The kind typed with the prefix, or null.
     */
    public static CommandKind forPrefix(String prefix) {
        return byPrefix.get(prefix);
    }

    /** Where the command may be used; INTERNAL_ONLY commands are meant for the developers. */
    public FlagCategory category;

    /** The command that runs a shortcut by its id. */
    public static final CommandKind SHORTCUT = new CommandKind("shortcut", null,
            (host, args) -> Logger.log(new UnsupportedOperationException("No shortcut runner for " + args)));
}

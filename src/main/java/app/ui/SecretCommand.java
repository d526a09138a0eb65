package app.ui;

import java.util.List;

/**
 * A secret command typed in the search field as "/prefix.arg1.arg2": its kind and arguments.
 */
public final class SecretCommand {
    /**
     * parse is static, so Companion only serves as a holder for the factory.
     */
    public static final SecretCommandFactory Companion = new SecretCommandFactory();

    public final CommandKind command;
    public final List<String> args;

    public SecretCommand(CommandKind command, List<String> args) {
        this.command = command;
        this.args = args;
    }

    /**
     * Runs the command against the host.
     */
    public void run(CommandHost host) {
        // Each action gets args exactly as parsed. The list may be empty or contain empty strings.
        command.action.run(host, args);
    }

    /**
     * What a kind of command does.
     */
    public interface Action {
        void run(CommandHost host, List<String> args);
    }
}

package app.ui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Parses secret commands; the type of SecretCommand.Companion.
 */
public final class SecretCommandFactory {
    /**
     * The command for text such as "prefix.arg1.arg2" (without the leading '/'), or null when no
     * kind has that prefix.
     */
    public static SecretCommand parse(String text, CommandHost host) {
        // The -1 limit keeps trailing empty parts, so "p.a." gives args ["a", ""]. The list is
        // copied into an ArrayList so that remove works.
        List<String> parts = new ArrayList<>(Arrays.asList(text.split("\\.", -1)));
        // Safe on empty text, because split always yields at least one part.
        CommandKind kind = CommandKind.forPrefix(parts.remove(0));
        if (kind == null) {
            return null;
        }
        return new SecretCommand(kind, parts);
    }
}

package dralalio.launcher.categorization.source;

/**
 * The app category database could not be had; reason tells why (1: it could not be read).
 */
public class CategoryDatabaseRetrievalException extends Exception {
    public final int reason;

    public CategoryDatabaseRetrievalException(int reason, Throwable cause) {
        // The message embeds the reason: reason 1 gives "Category database retrieval failed (1)".
        super("Category database retrieval failed (" + reason + ")", cause);
        this.reason = reason;
    }
}

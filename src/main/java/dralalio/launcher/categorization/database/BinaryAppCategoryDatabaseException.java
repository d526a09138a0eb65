package dralalio.launcher.categorization.database;

/**
 * The binary app category database could not be read.
 */
public class BinaryAppCategoryDatabaseException extends Exception {
    /**
     * Carries only a message; this constructor attaches no cause.
     */
    public BinaryAppCategoryDatabaseException(String message) {
        super(message);
    }
}

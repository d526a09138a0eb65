package app.ui;

import java.io.File;

/**
 * The platform's path separator.
 */
public final class FilePath {
    /**
     * This is "/" on Android and Unix and "\" on Windows, taken from the running platform.
     */
    public static final String payload = File.separator;

    private FilePath() {
    }
}

package app.ui;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The text encoding used when a response names none.
 */
public final class CharsetDefaults {
    /**
     * Fixed to UTF-8, independent of the platform's default charset.
     */
    public static final Charset DEFAULT_CHARSET = StandardCharsets.UTF_8;

    private CharsetDefaults() {
    }
}

package app.ui;

import java.io.IOException;
import java.io.InputStream;

/**
 * Parses a loaded manifest.
 */
public interface Parser {
    /**
     * Read failures surface as IOException; the stream comes from the caller.
     */
    Object parse(InputStream stream) throws IOException;
}

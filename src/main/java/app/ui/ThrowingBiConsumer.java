package app.ui;

import java.io.IOException;

/**
 * Two-argument callback whose body may throw IOException.
 */
public interface ThrowingBiConsumer {
    void accept(Object obj, Object obj2) throws IOException;
}

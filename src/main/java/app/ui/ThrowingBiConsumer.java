/*
 * Two-argument callback whose accept may throw IOException to its caller.
 */
package app.ui;

import java.io.IOException;

public interface ThrowingBiConsumer {
    void accept(Object first, Object second) throws IOException;
}

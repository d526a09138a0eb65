/*
 * Static guards that throw IllegalStateException when a serializer is given a null decoder or
 * encoder, before any reading or writing starts.
 */
package app.ui;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Checks made before a serializer uses its encoder or decoder.
 */
public final class SerializationChecks {
    private SerializationChecks() {
    }

    public static void checkDecoder(Decoder decoder) {
        if (decoder == null) {
            throw new IllegalStateException("No decoder given");
        }
    }

    public static void checkEncoder(Encoder encoder) {
        if (encoder == null) {
            throw new IllegalStateException("No encoder given");
        }
    }
}

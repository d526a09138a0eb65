// Stand-in for androidx.media3.decoder.DecoderException: the checked exception a decoder reports when decoding fails.
package androidx.media3.decoder;

/**
 * Thrown (or handed back) when a decoder fails to decode a buffer.
 */
public class DecoderException extends Exception {
    public DecoderException(String message) {
        super(message);
    }

    public DecoderException(Throwable cause) {
        super(cause);
    }

    public DecoderException(String message, Throwable cause) {
        super(message, cause);
    }
}

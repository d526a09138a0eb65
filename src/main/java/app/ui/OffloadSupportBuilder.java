package app.ui;

/**
 * Builds an OffloadSupport. Gapless offload counts only when offload itself is supported.
 */
public class OffloadSupportBuilder {
    public boolean supported;
    public boolean gapless;
    public boolean streaming;

    public OffloadSupport build() {
        // Gapless or streaming without supported is rejected; supported alone, or all false,
        // builds.
        if (!supported && (gapless || streaming)) {
            throw new IllegalStateException("Secondary offload attribute fields are true but primary isFormatSupported is false");
        }
        return new OffloadSupport(supported, gapless, streaming);
    }
}

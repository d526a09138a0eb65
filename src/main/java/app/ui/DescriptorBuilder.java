package app.ui;

/**
 * The element builder of a class descriptor; the same as JsonBuilder.
 */
public final class DescriptorBuilder extends JsonBuilder {
    /**
     * Adds nothing: serialName goes straight to JsonBuilder.
     */
    public DescriptorBuilder(String serialName) {
        super(serialName);
    }
}

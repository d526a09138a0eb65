package app;

/**
 * Descriptor of an inline value class: one element, encoded as the bare value.
 */
public final class InlineClassDescriptor extends PluginGeneratedSerialDescriptor {
    public InlineClassDescriptor(String serialName, GeneratedSerializer serializer) {
        // Exactly one element: the wrapped value, which the encoding writes bare.
        super(serialName, serializer, 1);
    }

    @Override
    public boolean isInline() {
        return true;
    }
}

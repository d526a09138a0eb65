package app;

/**
 * Descriptor of a serializable class whose elements are added one by one after construction.
 */
public class PluginGeneratedSerialDescriptor extends kotlinx.serialization.internal.PluginGeneratedSerialDescriptor {
    public PluginGeneratedSerialDescriptor(String serialName, GeneratedSerializer serializer, int elementsCount) {
        // elementsCount fixes how many elements can be added afterwards.
        super(serialName, serializer, elementsCount);
    }
}

package app.ui;

import java.util.List;

import kotlinx.serialization.descriptors.SerialKind;

/**
 * A class descriptor built from a DescriptorBuilder; the same as ClassDescriptor.
 */
public final class BuiltDescriptor extends ClassDescriptor {
    public BuiltDescriptor(String serialName, SerialKind kind, int elementsCount, List typeParameters, DescriptorBuilder builder) {
        // Adds nothing of its own; all state and behaviour come from ClassDescriptor.
        super(serialName, kind, elementsCount, typeParameters, builder);
    }
}

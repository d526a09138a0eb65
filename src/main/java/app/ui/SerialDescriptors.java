package app.ui;

import kotlinx.serialization.descriptors.PrimitiveKind;

/**
 * Makes serial descriptors.
 */
public final class SerialDescriptors {
    private SerialDescriptors() {
    }

    /** A descriptor for values written as one string. */
    public static PrimitiveDescriptor newDescriptor(String serialName) {
        // trim() removes spaces and control characters, so "  " is rejected just like "".
        if (serialName.trim().isEmpty()) {
            throw new IllegalArgumentException("Blank serial names are prohibited");
        }
        return new PrimitiveDescriptor(serialName, PrimitiveKind.STRING.INSTANCE);
    }
}

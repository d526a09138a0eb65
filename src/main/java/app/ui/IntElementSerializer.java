package app.ui;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * The Int serializer's descriptor; the same as IntDescriptors.INSTANCE.
 */
public final class IntElementSerializer {
    /**
     * The same reference as IntDescriptors.INSTANCE, so identity comparison holds.
     */
    public static final SerialDescriptor DESCRIPTOR = IntDescriptors.INSTANCE;

    private IntElementSerializer() {
    }
}

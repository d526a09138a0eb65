package app.ui;

import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;

/**
 * The structure kinds that the app's class descriptors use.
 */
public final class DescriptorKind {
    /**
     * The library's CLASS kind, kept under the app's own name.
     */
    public static final SerialKind CLASS = StructureKind.CLASS.INSTANCE;

    private DescriptorKind() {
    }
}

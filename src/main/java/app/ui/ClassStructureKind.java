package app.ui;

import kotlinx.serialization.descriptors.SerialKind;

/**
 * The class structure kind; the same as DescriptorKind.CLASS.
 */
public final class ClassStructureKind {
    /**
     * This is the same object as DescriptorKind.CLASS, so identity checks against either agree.
     */
    public static final SerialKind INSTANCE = DescriptorKind.CLASS;

    private ClassStructureKind() {
    }
}

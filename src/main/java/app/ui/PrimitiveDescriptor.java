/*
 * Implements SerialDescriptor for a value that has no elements. It reports its serial name and
 * primitive kind, and an element count of zero. Every per-element query throws
 * IllegalStateException, because no index or name can refer to an element.
 */
package app.ui;

import java.util.List;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

/**
 * Describes a value written as one primitive (a string, for example), under its serial name.
 */
public final class PrimitiveDescriptor implements SerialDescriptor {
    public final String serialName;
    public final PrimitiveKind kind;

    public PrimitiveDescriptor(String serialName, PrimitiveKind kind) {
        this.serialName = serialName;
        this.kind = kind;
    }

    @Override
    public String getSerialName() {
        return serialName;
    }

    @Override
    public SerialKind getKind() {
        return kind;
    }

    /**
     * Zero matches the element methods below, which throw for any index or name instead of
     * checking a range.
     */
    @Override
    public int getElementsCount() {
        return 0;
    }

    @Override
    public String getElementName(int index) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    /**
     * Even an unknown name throws here rather than giving an index that means "not found".
     */
    @Override
    public int getElementIndex(String name) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public List getElementAnnotations(int index) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public boolean isElementOptional(int index) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    /**
     * Shows only the serial name; a descriptor named kotlin.String prints as
     * PrimitiveDescriptor(kotlin.String).
     */
    @Override
    public String toString() {
        return "PrimitiveDescriptor(" + serialName + ")";
    }
}

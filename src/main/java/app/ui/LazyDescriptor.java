/*
 * Each SerialDescriptor member calls original(), which runs the factory while no descriptor is
 * stored yet and keeps the result for every later call. The wrapper itself holds no descriptor
 * data.
 */
package app.ui;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

/**
 * A descriptor that is built on first use, so that descriptors which refer to each other can be
 * declared in any order; every call goes to the built descriptor.
 */
public final class LazyDescriptor implements SerialDescriptor {
    /**
     * The factory's result must be a SerialDescriptor, or the cast in original() throws
     * ClassCastException.
     */
    private final Executable factory;
    private SerialDescriptor original;

    public LazyDescriptor(Executable factory) {
        this.factory = factory;
    }

    /**
     * Synchronized so that two threads asking first do not both run the factory. A factory that
     * returns null leaves original null, so the next call runs it again.
     */
    private synchronized SerialDescriptor original() {
        if (original == null) {
            original = (SerialDescriptor) factory.create();
        }
        return original;
    }

    @Override
    public String getSerialName() {
        return original().getSerialName();
    }

    @Override
    public SerialKind getKind() {
        return original().getKind();
    }

    @Override
    public int getElementsCount() {
        return original().getElementsCount();
    }

    @Override
    public String getElementName(int index) {
        return original().getElementName(index);
    }

    @Override
    public int getElementIndex(String name) {
        return original().getElementIndex(name);
    }

    @Override
    public List getElementAnnotations(int index) {
        return original().getElementAnnotations(index);
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return original().getElementDescriptor(index);
    }

    @Override
    public boolean isElementOptional(int index) {
        return original().isElementOptional(index);
    }

    @Override
    public List getAnnotations() {
        return original().getAnnotations();
    }

    @Override
    public boolean isNullable() {
        // Even these flags come from the built descriptor, so asking for them also runs the
        // factory if nothing is built yet.
        return original().isNullable();
    }

    @Override
    public boolean isInline() {
        return original().isInline();
    }
}

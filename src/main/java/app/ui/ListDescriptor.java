/*
 * Serialization descriptor of kind LIST in which one element descriptor serves every index.
 * Element names are the decimal text of their index, and getElementIndex maps them back.
 */
package app.ui;

import java.util.Collections;
import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;

/**
 * Describes a list whose elements all have one descriptor; element i is named "i".
 */
public class ListDescriptor implements SerialDescriptor {
    public final SerialDescriptor elementDescriptor;
    public final String serialName;

    public ListDescriptor(SerialDescriptor elementDescriptor) {
        // Used when no serial name is given, as the default name.
        this("kotlin.collections.ArrayList", elementDescriptor);
    }

    public ListDescriptor(String serialName, SerialDescriptor elementDescriptor) {
        this.serialName = serialName;
        this.elementDescriptor = elementDescriptor;
    }

    @Override
    public String getSerialName() {
        return serialName;
    }

    @Override
    public SerialKind getKind() {
        return StructureKind.LIST.INSTANCE;
    }

    /**
     * One element is declared whatever the list's length, because every index maps to the same
     * element descriptor.
     */
    @Override
    public int getElementsCount() {
        return 1;
    }

    @Override
    public String getElementName(int index) {
        return String.valueOf(index);
    }

    @Override
    public int getElementIndex(String name) {
        // Inverse of getElementName: "3" gives 3. Text that is not a whole number, such as "a",
        // turns the NumberFormatException into an IllegalArgumentException.
        try {
            return Integer.parseInt(name);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(name + " is not a valid list index");
        }
    }

    @Override
    public List getElementAnnotations(int index) {
        checkIndex(index);
        return Collections.emptyList();
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        checkIndex(index);
        return elementDescriptor;
    }

    @Override
    public boolean isElementOptional(int index) {
        checkIndex(index);
        return false;
    }

    /**
     * Only negative indices are rejected. Any index from 0 up is accepted, however large, since
     * all elements share one descriptor.
     */
    private void checkIndex(int index) {
        if (index < 0) {
            throw new IllegalArgumentException("Illegal index " + index + ", " + serialName + " expects only non-negative indices");
        }
    }

    @Override
    public boolean equals(Object other) {
        // Name and element descriptor must both match, the same two fields that hashCode combines,
        // so equal descriptors hash alike.
        return other instanceof ListDescriptor && serialName.equals(((ListDescriptor) other).serialName)
                && elementDescriptor.equals(((ListDescriptor) other).elementDescriptor);
    }

    @Override
    public int hashCode() {
        return 31 * serialName.hashCode() + elementDescriptor.hashCode();
    }

    @Override
    public String toString() {
        // For example, kotlin.collections.ArrayList followed by the element descriptor's text in
        // parentheses.
        return serialName + "(" + elementDescriptor + ")";
    }
}

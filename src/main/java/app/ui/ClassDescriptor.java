/*
 * Describes a serializable class to kotlinx.serialization using the element names, element
 * descriptors and optionality flags that a JsonBuilder collected. The constructor copies them into
 * three parallel arrays, so later changes to the builder's lists do not reach this descriptor.
 * Every per-element lookup then reads those arrays by element position.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.encoding.CompositeDecoder;

/**
 * A class descriptor built from the elements a JsonBuilder collected.
 */
public class ClassDescriptor implements SerialDescriptor {
    private final String serialName;
    private final SerialKind kind;
    /**
     * Reported exactly as passed in; it is not derived from names.length.
     */
    private final int elementsCount;
    public final List typeParameters;
    private final String[] names;
    private final SerialDescriptor[] descriptors;
    private final boolean[] optional;

    public ClassDescriptor(String serialName, SerialKind kind, int elementsCount, List typeParameters, JsonBuilder builder) {
        this.serialName = serialName;
        this.kind = kind;
        this.elementsCount = elementsCount;
        this.typeParameters = typeParameters;
        // Index i of names, descriptors and optional describes the same element, so the builder's
        // lists must line up by position.
        this.names = builder.elementNames.toArray(new String[0]);
        this.descriptors = builder.elementDescriptors.toArray(new SerialDescriptor[0]);
        this.optional = new boolean[names.length];
        // The flags are copied by position, so elementOptionality needs at least as many entries
        // as there are names.
        for (int i = 0; i < names.length; i++) {
            optional[i] = builder.elementOptionality.get(i);
        }
    }

    @Override
    public String getSerialName() {
        return serialName;
    }

    @Override
    public SerialKind getKind() {
        return kind;
    }

    @Override
    public int getElementsCount() {
        return elementsCount;
    }

    @Override
    public String getElementName(int index) {
        return names[index];
    }

    @Override
    public int getElementIndex(String name) {
        // A linear scan where the first match wins if a name repeats; an unknown or null name
        // falls through to UNKNOWN_NAME.
        for (int i = 0; i < names.length; i++) {
            if (names[i].equals(name)) {
                return i;
            }
        }
        return CompositeDecoder.UNKNOWN_NAME;
    }

    @Override
    public List getElementAnnotations(int index) {
        // This is the only getter that range-checks with a descriptive message; the other getters
        // let the array access throw.
        checkIndex(index);
        return Collections.emptyList();
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return descriptors[index];
    }

    @Override
    public boolean isElementOptional(int index) {
        return optional[index];
    }

    private void checkIndex(int index) {
        if (index < 0 || index >= names.length) {
            throw new IndexOutOfBoundsException("Illegal index " + index + ", " + serialName + " expects only " + names.length + " elements");
        }
    }

    @Override
    public String toString() {
        List<String> parts = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            parts.add(names[i] + ": " + descriptors[i].getSerialName());
        }
        // For names x and y whose descriptors are named kotlin.Int, the list text "[x: kotlin.Int,
        // y: kotlin.Int]" becomes "Point(x: kotlin.Int, y: kotlin.Int)" for serialName Point.
        return serialName + parts.toString().replace('[', '(').replace(']', ')');
    }
}

package app.ui;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Collects the elements of a class descriptor under construction: names, descriptors and
 * optionality, in order. A name may be registered only once.
 */
public class JsonBuilder {
    public final String serialName;
    public final List<String> elementNames = new ArrayList<>();
    public final List<SerialDescriptor> elementDescriptors = new ArrayList<>();
    public final List<Boolean> elementOptionality = new ArrayList<>();
    /**
     * Holds the names already registered, so a duplicate fails before any list changes.
     */
    private final HashSet<String> uniqueNames = new HashSet<>();

    public JsonBuilder(String serialName) {
        this.serialName = serialName;
    }

    /**
     * Adds a required element.
     */
    public final void element(String elementName, SerialDescriptor descriptor) {
        // Set.add returns false for a duplicate; throwing here leaves the three lists unchanged
        // and in step.
        if (!uniqueNames.add(elementName)) {
            throw new IllegalArgumentException("Element with name '" + elementName + "' is already registered in " + serialName);
        }
        // The three lists share one index per element, so always add to all three together.
        elementNames.add(elementName);
        elementDescriptors.add(descriptor);
        // Every element added here is required; nothing in this class marks one optional.
        elementOptionality.add(false);
    }

    /**
     * Adds a required element; the same as element.
     */
    public final void add(String elementName, SerialDescriptor descriptor) {
        element(elementName, descriptor);
    }
}

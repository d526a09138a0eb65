package app.ui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Creates a single binding from its definition and adds it to the component.
 */
public final class Bindings {
    private Bindings() {
    }

    /**
     * The base codec module, first in a codec chain.
     */
    public static final CodecModule BASE = new ResponseDecoder(0);

    public static List<Object> listOf(Object... items) {
        // A resizable copy, unlike the fixed-size view that Arrays.asList returns.
        return new ArrayList<>(Arrays.asList(items));
    }

    public static ProvidedInstance create(Descriptor descriptor, Component component) {
        // Each call builds a new binding and adds it to the component, then returns it for further
        // setup.
        ProvidedInstance binding = new ProvidedInstance(descriptor);
        component.add(binding);
        return binding;
    }
}

package app.ui;

import java.util.ArrayList;

/**
 * Request headers being built, as a flat list of names each followed by its value.
 */
public class HeadersBuilder {
    /**
     * Even indexes hold names and the next index its value; 20 slots fit ten pairs before the list
     * grows.
     */
    public final ArrayList<String> namesAndValues = new ArrayList<>(20);
}

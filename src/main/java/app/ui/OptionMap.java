/*
 * Option values in a HashMap; OptionKey has no equals, so keys match by instance.
 */
package app.ui;

import java.util.HashMap;

/**
 * Options by key.
 */
public final class OptionMap {
    public final HashMap<OptionKey, Object> values = new HashMap<>();
}

package app.ui;

import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$AnyconsVariant;

/**
 * Maps an Anycons style to the value that the style menu stores for it: its name.
 */
public class VariantMapper {
    public Object map(AnyconsConfig$AnyconsVariant variant) {
        // Stores the enum constant's name, so renaming a constant changes the stored value.
        return variant.name();
    }
}

package app.ui;

import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Material$Shade;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Material$Thickness;

/**
 * The settings of the material icon style: the shade and the line thickness.
 */
public final class MaterialConfig implements IconPackConfig {
    public final AnyconsConfig$Material$Shade shade;
    public final AnyconsConfig$Material$Thickness thickness;

    public MaterialConfig(AnyconsConfig$Material$Shade shade, AnyconsConfig$Material$Thickness thickness) {
        this.shade = shade;
        this.thickness = thickness;
    }

    /**
     * A copy with the given values; bit 1 of mask keeps the shade, bit 2 the thickness.
     */
    public static MaterialConfig copyWith(MaterialConfig config, AnyconsConfig$Material$Shade shade, AnyconsConfig$Material$Thickness thickness, int mask) {
        // A set bit keeps the old value and a clear bit takes the argument. Example: mask 3 gives
        // an equal copy, mask 0 takes both new values, and mask 1 keeps the shade but takes the
        // new thickness.
        return new MaterialConfig((mask & 1) != 0 ? config.shade : shade, (mask & 2) != 0 ? config.thickness : thickness);
    }

    @Override
    public boolean equals(Object other) {
        // Values are compared by identity, which fits constants such as enum values.
        return other instanceof MaterialConfig && ((MaterialConfig) other).shade == shade && ((MaterialConfig) other).thickness == thickness;
    }

    @Override
    public int hashCode() {
        // String.valueOf makes a null shade or thickness hash like the text "null" instead of
        // throwing, which keeps hashCode consistent with equals.
        return 31 * String.valueOf(shade).hashCode() + String.valueOf(thickness).hashCode();
    }

    @Override
    public String toString() {
        // Also used as readable text, e.g. "material:" followed by the shade and the thickness.
        return "material:" + shade + ":" + thickness;
    }
}

package app.ui;

import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Outline$FillType;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Outline$Thickness;

/**
 * The settings of the outline icon style: the fill type and the line thickness.
 */
public final class OutlineConfig implements IconPackConfig {
    public final AnyconsConfig$Outline$FillType fillType;
    public final AnyconsConfig$Outline$Thickness thickness;

    public OutlineConfig(AnyconsConfig$Outline$FillType fillType, AnyconsConfig$Outline$Thickness thickness) {
        this.fillType = fillType;
        this.thickness = thickness;
    }

    /**
     * A copy with the given values; bit 1 of mask keeps the fill type, bit 2 the thickness.
     */
    public static OutlineConfig copyWith(OutlineConfig config, AnyconsConfig$Outline$FillType fillType, AnyconsConfig$Outline$Thickness thickness, int mask) {
        // A set bit keeps the config's value: mask 1 keeps the fill type and takes the new
        // thickness.
        return new OutlineConfig((mask & 1) != 0 ? config.fillType : fillType, (mask & 2) != 0 ? config.thickness : thickness);
    }

    @Override
    public boolean equals(Object other) {
        // Both fields compare by reference, not equals.
        return other instanceof OutlineConfig && ((OutlineConfig) other).fillType == fillType && ((OutlineConfig) other).thickness == thickness;
    }

    @Override
    public int hashCode() {
        // String.valueOf hashes a null field as "null"; configs equal under == fields always hash
        // alike.
        return 31 * String.valueOf(fillType).hashCode() + String.valueOf(thickness).hashCode();
    }

    @Override
    public String toString() {
        // Gives outline:F:T, each part from the field's toString.
        return "outline:" + fillType + ":" + thickness;
    }
}

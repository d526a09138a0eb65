/*
 * Holds the two settings of the outline chroma icon style as a value object. Equality compares
 * both fields by reference. The hash and text form are built from each field's text, and copyWith
 * derives a new config from an old one.
 */
package app.ui;

import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$OutlineChroma$ColorPalette;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$OutlineChroma$Thickness;

/**
 * The settings of the outline chroma icon style: the line thickness and the colour palette.
 */
public final class OutlineChromaConfig implements IconPackConfig {
    public final AnyconsConfig$OutlineChroma$Thickness thickness;
    public final AnyconsConfig$OutlineChroma$ColorPalette colorPalette;

    public OutlineChromaConfig(AnyconsConfig$OutlineChroma$Thickness thickness, AnyconsConfig$OutlineChroma$ColorPalette colorPalette) {
        this.thickness = thickness;
        this.colorPalette = colorPalette;
    }

    /**
     * A copy with the given values; bit 1 of mask keeps the thickness, bit 2 the palette.
     */
    public static OutlineChromaConfig copyWith(OutlineChromaConfig config, AnyconsConfig$OutlineChroma$Thickness thickness, AnyconsConfig$OutlineChroma$ColorPalette colorPalette, int mask) {
        // If a bit is set, the old value is kept and the passed value is ignored. With mask 1, the
        // copy keeps config.thickness and takes the passed palette. With mask 3, it takes nothing
        // from the arguments.
        return new OutlineChromaConfig((mask & 1) != 0 ? config.thickness : thickness, (mask & 2) != 0 ? config.colorPalette : colorPalette);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof OutlineChromaConfig && ((OutlineChromaConfig) other).thickness == thickness
                && ((OutlineChromaConfig) other).colorPalette == colorPalette;
    }

    @Override
    public int hashCode() {
        // String.valueOf lets a null field hash as the text "null" instead of throwing.
        return 31 * String.valueOf(thickness).hashCode() + String.valueOf(colorPalette).hashCode();
    }

    @Override
    public String toString() {
        // A config with both fields null prints as "outline_chroma:null:null".
        return "outline_chroma:" + thickness + ":" + colorPalette;
    }
}

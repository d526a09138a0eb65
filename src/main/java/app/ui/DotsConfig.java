package app.ui;

import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Dots$ColorPalette;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Dots$Shape;

/**
 * The settings of the dots icon style: the dot shape and the colour palette.
 */
public final class DotsConfig implements IconPackConfig {
    public final AnyconsConfig$Dots$Shape shape;
    public final AnyconsConfig$Dots$ColorPalette colorPalette;

    public DotsConfig(AnyconsConfig$Dots$Shape shape, AnyconsConfig$Dots$ColorPalette colorPalette) {
        this.shape = shape;
        this.colorPalette = colorPalette;
    }

    /**
     * A copy with the given values; bit 1 of mask keeps the shape, bit 2 the palette.
     */
    public static DotsConfig copyWith(DotsConfig config, AnyconsConfig$Dots$Shape shape, AnyconsConfig$Dots$ColorPalette colorPalette, int mask) {
        // A set bit keeps the old value and ignores the argument. For example, mask 1 keeps the
        // shape and takes the new palette; mask 3 returns an equal copy.
        return new DotsConfig((mask & 1) != 0 ? config.shape : shape, (mask & 2) != 0 ? config.colorPalette : colorPalette);
    }

    @Override
    public boolean equals(Object other) {
        // Fields are compared by reference, so only the very same shape and palette objects match.
        return other instanceof DotsConfig && ((DotsConfig) other).shape == shape && ((DotsConfig) other).colorPalette == colorPalette;
    }

    @Override
    public int hashCode() {
        // String.valueOf makes a null field hash as "null" instead of throwing. Equal objects hash
        // equally, because equal fields print the same.
        return 31 * String.valueOf(shape).hashCode() + String.valueOf(colorPalette).hashCode();
    }

    @Override
    public String toString() {
        // For example "dots:" + shape + ":" + palette, with null fields printed as "null".
        return "dots:" + shape + ":" + colorPalette;
    }
}

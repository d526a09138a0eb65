package app.ui;

import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Sticker$ColorPalette;

/**
 * The sticker icon style in one colour palette.
 */
public final class PaletteColor {
    public final AnyconsConfig$Sticker$ColorPalette palette;

    /**
     * One palette per instance; other palettes need their own PaletteColor.
     */
    public PaletteColor(AnyconsConfig$Sticker$ColorPalette palette) {
        this.palette = palette;
    }
}

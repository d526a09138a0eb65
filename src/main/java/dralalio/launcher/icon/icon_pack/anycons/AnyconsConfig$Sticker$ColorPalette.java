package dralalio.launcher.icon.icon_pack.anycons;

/**
 * The colour palettes of the Anycons sticker icon style.
 */
public enum AnyconsConfig$Sticker$ColorPalette {
    /**
     * OPAL is the only palette, so values() has exactly one element.
     */
    OPAL
}

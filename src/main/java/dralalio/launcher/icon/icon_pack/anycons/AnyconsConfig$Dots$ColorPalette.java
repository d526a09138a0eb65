package dralalio.launcher.icon.icon_pack.anycons;

/**
 * The colour palettes of the Anycons dots icon style.
 */
public enum AnyconsConfig$Dots$ColorPalette {
    /**
     * Constant order fixes ordinal() and values(); reordering changes both.
     */
    MONO, VIVID
}

package dralalio.launcher.icon.icon_pack.anycons;

/**
 * The colour palettes of the Anycons outline chroma icon style.
 */
public enum AnyconsConfig$OutlineChroma$ColorPalette {
    /**
     * Constant order fixes ordinal() and values(); reordering changes both.
     */
    MONO, VIVID
}

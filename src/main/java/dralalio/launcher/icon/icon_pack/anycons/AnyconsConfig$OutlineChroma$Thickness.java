package dralalio.launcher.icon.icon_pack.anycons;

/**
 * The line thicknesses of the Anycons outline chroma icon style.
 */
public enum AnyconsConfig$OutlineChroma$Thickness {
    /**
     * Constant order fixes ordinal() and values(); reordering changes both.
     */
    THIN, BOLD
}

package dralalio.launcher.icon.icon_pack.anycons;

/**
 * The line thicknesses of the Anycons outline icon style.
 */
public enum AnyconsConfig$Outline$Thickness {
    /**
     * Constant order fixes ordinal() and values(); reordering changes both.
     */
    THIN, BOLD
}

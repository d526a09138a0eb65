package dralalio.launcher.icon.icon_pack.anycons;

/**
 * The line thicknesses of the Anycons material icon style.
 */
public enum AnyconsConfig$Material$Thickness {
    /**
     * Constant order fixes ordinal() and values(); reordering changes both.
     */
    THIN, BOLD
}

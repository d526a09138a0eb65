package dralalio.launcher.icon.icon_pack.anycons;

/**
 * The shades of the Anycons material icon style.
 */
public enum AnyconsConfig$Material$Shade {
    /**
     * Constant order fixes ordinal() and values(); reordering changes both.
     */
    LIGHT, DARK
}

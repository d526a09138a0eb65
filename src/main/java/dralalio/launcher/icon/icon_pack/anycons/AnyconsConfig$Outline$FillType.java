package dralalio.launcher.icon.icon_pack.anycons;

/**
 * Whether the Anycons outline icons are filled.
 */
public enum AnyconsConfig$Outline$FillType {
    /**
     * Constant order fixes ordinal() and values(); reordering changes both.
     */
    FILL, NO_FILL
}

package dralalio.launcher.icon.icon_pack.anycons;

/**
 * The icon styles of the Anycons icon pack.
 */
public enum AnyconsConfig$AnyconsVariant {
    /**
     * Constant order fixes ordinal() and values(); reordering changes both.
     */
    MATERIAL, OUTLINE, OUTLINE_CHROMA, DOTS, STICKER
}

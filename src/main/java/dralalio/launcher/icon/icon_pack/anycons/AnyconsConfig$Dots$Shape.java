package dralalio.launcher.icon.icon_pack.anycons;

/**
 * The dot shapes of the Anycons dots icon style.
 */
public enum AnyconsConfig$Dots$Shape {
    /**
     * Constant order fixes ordinal() and values(); reordering changes both.
     */
    CIRCLE, SQUARE
}

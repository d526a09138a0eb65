/*
 * Builds two lookup tables, filled once when the class is first loaded, that turn an outline
 * thickness or fill type constant into a small case number for switch-style branching. Index a
 * table by the constant's ordinal to read 1 or 2; slots for constants not listed stay 0.
 */
package app.ui;

import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Outline$FillType;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Outline$Thickness;

public abstract class AnyconsSwitchMapping {
    public static final int[] $SwitchMap$dralalio$launcher$icon$icon_pack$anycons$AnyconsConfig$Outline$Thickness;
    public static final int[] $SwitchMap$dralalio$launcher$icon$icon_pack$anycons$AnyconsConfig$Outline$FillType;

    static {
        // Each table is sized by its enum's constant count, so every ordinal is a valid index.
        // THIN maps to 1 and BOLD to 2; FILL and NO_FILL below follow the same pattern. Catching
        // NoSuchFieldError lets the table still build when a constant is absent at run time, which
        // leaves that slot 0.
        int[] thicknessMap = new int[AnyconsConfig$Outline$Thickness.values().length];
        try {
            thicknessMap[AnyconsConfig$Outline$Thickness.THIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            thicknessMap[AnyconsConfig$Outline$Thickness.BOLD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$dralalio$launcher$icon$icon_pack$anycons$AnyconsConfig$Outline$Thickness = thicknessMap;
        int[] fillTypeMap = new int[AnyconsConfig$Outline$FillType.values().length];
        try {
            fillTypeMap[AnyconsConfig$Outline$FillType.FILL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            fillTypeMap[AnyconsConfig$Outline$FillType.NO_FILL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$dralalio$launcher$icon$icon_pack$anycons$AnyconsConfig$Outline$FillType = fillTypeMap;
    }
}

package app.ui;

import kotlin.Unit;

/**
 * Kotlin's Unit, the result of suspend bodies that give nothing back.
 */
public final class UnitValue {
    /**
     * The same object as Unit.INSTANCE, so identity checks against either one match.
     */
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitValue() {
    }
}

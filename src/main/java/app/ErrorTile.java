package app;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The list tile shown when the wallpaper collections could not be loaded; tapping it runs its
 * action (reporting the error).
 */
public final class ErrorTile {
    /**
     * Runs on every tap; the tile keeps no state of its own.
     */
    public final Function0<Unit> onClick;

    public ErrorTile(Function0<Unit> onClick) {
        this.onClick = onClick;
    }
}

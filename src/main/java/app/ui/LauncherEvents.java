package app.ui;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * The app's event streams; themeApplied gets true each time a theme is applied.
 */
public final class LauncherEvents {
    public static final LauncherEvents INSTANCE = new LauncherEvents();

    /**
     * No replay, one buffered slot, oldest dropped: emit never suspends, and a slow collector sees
     * only the latest event.
     */
    public final MutableSharedFlow<Boolean> themeApplied = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
}

package app.ui;

import kotlinx.coroutines.CoroutineScope;

/**
 * The scope a collecting coroutine runs in.
 */
public interface LaunchScope extends CoroutineScope {
}

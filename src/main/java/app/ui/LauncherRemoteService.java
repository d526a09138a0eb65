/*
 * Binder IInterface type that declares no methods of its own.
 */
package app.ui;

import android.os.IInterface;

public interface LauncherRemoteService extends IInterface {}

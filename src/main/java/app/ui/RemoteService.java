package app.ui;

import android.os.IInterface;

/**
 * A service in another process, reached through a binder.
 */
public interface RemoteService extends IInterface {
}

/*
 * Binder interface type that adds no methods beyond IInterface.
 */
package app.ui;

import android.os.IInterface;

public interface IRemoteService extends IInterface {
}

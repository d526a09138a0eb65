// Stand-in for androidx.profileinstaller.ProfileInstallReceiver: the receiver that installs an app's baseline profile on request.
package androidx.profileinstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives install requests for the app's baseline profile; there is no profile here, so every
 * request ends with RESULT_BASELINE_PROFILE_NOT_FOUND, set as the broadcast's result code.
 */
public class ProfileInstallReceiver extends BroadcastReceiver {
    public static final String ACTION_INSTALL_PROFILE = "androidx.profileinstaller.action.INSTALL_PROFILE";
    public static final int RESULT_BASELINE_PROFILE_NOT_FOUND = 6;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Installs nothing and ignores other actions, unlike the library's receiver.
        if (intent != null && ACTION_INSTALL_PROFILE.equals(intent.getAction()) && getPendingResult() != null) {
            setResultCode(RESULT_BASELINE_PROFILE_NOT_FOUND);
        }
    }
}

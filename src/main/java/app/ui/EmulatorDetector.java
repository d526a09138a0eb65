package app.ui;

import android.os.Build;

/**
 * Tells whether the app runs on an emulator, from the build's fingerprint, model and hardware.
 */
public final class EmulatorDetector {
    public static boolean isEmulator() {
        // String.valueOf turns a null build field into "null", so the checks below never throw.
        String fingerprint = String.valueOf(Build.FINGERPRINT);
        String model = String.valueOf(Build.MODEL);
        String hardware = String.valueOf(Build.HARDWARE);
        // Any one match counts as an emulator. Robolectric is matched too, so unit tests are
        // reported as emulators.
        return fingerprint.startsWith("generic") || fingerprint.contains("emulator") || fingerprint.contains("robolectric")
                || model.contains("Emulator") || model.contains("Android SDK built for")
                || hardware.contains("goldfish") || hardware.contains("ranchu") || hardware.contains("robolectric");
    }

    private EmulatorDetector() {
    }
}

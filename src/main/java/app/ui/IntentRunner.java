package app.ui;

import android.content.Intent;

/**
 * Runs intents for results; the request code tells the results apart.
 */
public interface IntentRunner {
    /**
     * Callers need distinct request codes to tell their results apart.
     */
    Object dispatch(Intent intent, int requestCode, Object options);
}

package app.ui;

import android.os.Handler;
import android.os.Looper;

/**
 * The pro promotion on the home screen: show() shows it after a delay in milliseconds.
 */
public class ProPromotion {
    public final Runnable showAction;
    public boolean animate;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ProPromotion(Runnable showAction) {
        this.showAction = showAction;
    }

    public void show(boolean animate, long delayMillis) {
        // Set before posting, so animate holds this call's value when showAction runs; a second
        // show() before then overwrites it.
        this.animate = animate;
        // Posted to the main looper, so showAction runs on the UI thread; each call queues it
        // again.
        handler.postDelayed(showAction, delayMillis);
    }
}

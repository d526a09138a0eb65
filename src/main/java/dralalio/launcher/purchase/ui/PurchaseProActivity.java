package dralalio.launcher.purchase.ui;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import app.ui.BillingRepository;
import app.ui.LockState;
import app.ui.MainLooperDispatcher;
import app.ui.PurchaseInfo;
import app.ui.PurchasePanel;
import app.ui.PurchaseRefreshCoroutine;
import app.ui.PurchaseStatus;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/**
 * The purchase screen: an empty panel while nothing is known, then the unlocked panel when pro
 * is owned or the locked (offer) panel when not. PurchaseRefreshCoroutine(this) picks the panel
 * for the current status each time the screen is refreshed.
 */
public class PurchaseProActivity extends Activity {
    /**
     * Starts unlocked.
     */
    public final Mutex refreshMutex = MutexKt.Mutex(false);
    /**
     * A supervisor job, so one failed refresh does not cancel the others. Everything launched here
     * runs on MainLooperDispatcher and is cancelled in onDestroy.
     */
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(MainLooperDispatcher.INSTANCE));
    public PurchaseInfo purchaseInfo;
    public PurchaseStatus lastPurchaseStatus;
    public Job refreshJob;
    public LockState lockState = LockState.NONE;
    public View emptyPanelView;
    public LinearLayout panelContainer;
    public PurchasePanel purchasePanel;
    public Triple<BillingRepository, PurchaseInfo, SharedPreferences> simplePanelDependencies;
    public Triple<BillingRepository, PurchaseInfo, SharedPreferences> offerPanelDependencies;
    /** How often the background refresh job ran. */
    public int refreshCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // One billing repository is shared by purchaseInfo and by both panel dependency triples.
        BillingRepository billing = new BillingRepository(this);
        purchaseInfo = new PurchaseInfo(billing);
        // This is the file name PreferenceManager uses for the app's default preferences, so both
        // read the same settings.
        SharedPreferences preferences = getSharedPreferences(getPackageName() + "_preferences", Context.MODE_PRIVATE);
        simplePanelDependencies = new Triple<>(billing, purchaseInfo, preferences);
        offerPanelDependencies = new Triple<>(billing, purchaseInfo, preferences);

        // The progress bar and the panel container are stacked in one frame; the container is
        // added last, so it draws on top.
        FrameLayout root = new FrameLayout(this);
        emptyPanelView = new ProgressBar(this);
        root.addView(emptyPanelView);
        panelContainer = new LinearLayout(this);
        panelContainer.setOrientation(LinearLayout.VERTICAL);
        root.addView(panelContainer);
        setContentView(root);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to the screen shows the current status. Each call
        // launches a new job.
        refresh();
    }

    @Override
    protected void onDestroy() {
        // Cancels every job in scope, started or still lazy, before the views go away, so none of
        // them starts afterwards.
        CoroutineScopeKt.cancel(scope, null);
        super.onDestroy();
    }

    /** Refreshes the screen for the current purchase status. */
    public Job refresh() {
        // Each call starts a new coroutine in scope; earlier ones are not cancelled here.
        PurchaseRefreshCoroutine body = new PurchaseRefreshCoroutine(this);
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, continuation) -> body.invoke((CoroutineScope) s, (kotlin.coroutines.Continuation) continuation));
    }

    /**
     * The job that updates the panel shown for status in the background; it is created
     * unstarted and the refresh starts it.
     */
    public static Job launchRefresh(PurchaseProActivity activity, PurchaseStatus status) {
        // LAZY: nothing runs until start() or join() is called on the returned job, which then
        // runs on the activity's dispatcher.
        return BuildersKt.launch(activity.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.LAZY, (s, continuation) -> {
            activity.refreshCount++;
            // The panel may not exist yet; then only the count changes.
            if (activity.purchasePanel != null) {
                activity.purchasePanel.update();
            }
            return Unit.INSTANCE;
        });
    }
}

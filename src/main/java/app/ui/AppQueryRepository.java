package app.ui;

import android.content.SharedPreferences;

import dralalio.launcher.categorization.CategorizationManager;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Answers app queries off the main thread from the stores it is built with; ChainedResultFuture
 * keeps a query while it runs in the background.
 */
public final class AppQueryRepository implements FeedRepository {
    public final ShortcutStore shortcutStore;
    public final ReceiptFilter receiptFilter;
    public final AppIndex appIndex;
    public final AppLauncher appLauncher;
    public final SettingsStore settingsStore;
    public final SharedPreferences preferences;
    public final AppCache appCache;
    public final LocaleFilter localeFilter;
    public final ThreadPool threadPool;
    public final CategorizationManager categorizationManager;

    public AppQueryRepository(ShortcutStore shortcutStore, ReceiptFilter receiptFilter, AppIndex appIndex,
            AppLauncher appLauncher, SettingsStore settingsStore, SharedPreferences preferences, AppCache appCache,
            LocaleFilter localeFilter, ThreadPool threadPool, CategorizationManager categorizationManager) {
        this.shortcutStore = shortcutStore;
        this.receiptFilter = receiptFilter;
        this.appIndex = appIndex;
        this.appLauncher = appLauncher;
        this.settingsStore = settingsStore;
        this.preferences = preferences;
        this.appCache = appCache;
        this.localeFilter = localeFilter;
        this.threadPool = threadPool;
        this.categorizationManager = categorizationManager;
    }

    /** Reads the stored value for key on the IO dispatcher and returns it (null when unset). */
    public Object query(Object key, kotlin.coroutines.Continuation completion) {
        ChainedResultFuture frame;
        if (completion instanceof ChainedResultFuture && (((ChainedResultFuture) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (ChainedResultFuture) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ChainedResultFuture(this, BaseContinuation.wrap(completion));
        }
        switch (frame.label) {
            case 0:
                frame.label = 1;
                Function2 read = (scope, continuation) -> preferences.getAll().get(String.valueOf(key));
                return BuildersKt.withContext(Dispatchers.getIO(), read, frame);
            case 1:
                ResultKt.throwOnFailure(frame.result);
                return frame.result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}

package app.ui

import dralalio.launcher.themes.ThemesActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Work of the themes screen's apply. With a disk cache key it opens the cached image under it
 * (null when none); without one it redraws the previews (e.g. after the icons changed).
 */
class ThemesSuspendBlock private constructor(
    private val activity: ThemesActivity,
    private val diskCacheKey: String?,
    private val withKey: Boolean
) : suspend (CoroutineScope) -> CachedImage? {
    /**
     * Opens the disk cache snapshot stored under diskCacheKey.
     */
    constructor(activity: ThemesActivity, diskCacheKey: String, completion: Continuation<*>?) : this(activity, diskCacheKey, true)

    /**
     * Without a key, invoke redraws the previews and returns null.
     */
    constructor(activity: ThemesActivity, completion: Continuation<*>?) : this(activity, null, false)

    override suspend fun invoke(scope: CoroutineScope): CachedImage? {
        if (withKey) {
            // Only the key constructor sets withKey, and it always passes a key, so !! cannot fail
            // here.
            return ImageDiskCache.of(activity).openSnapshot(diskCacheKey!!)
        }
        // Rebinds every preview, not just the ones that changed.
        activity.themeAdapter.notifyDataSetChanged()
        return null
    }
}

package app.ui

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import dralalio.launcher.text.ContactsSyncFilterImpl

/**
 * Hands out drawables of images drawn by an image source, keeping each drawn bitmap for reuse.
 */
object BitmapLoader {
    private val cache = HashMap<String, Bitmap>()

    /**
     * The image for [path] in the [dimension] colours and the font of the [manager] settings;
     * [transformsKey] is the image's edge in dp.
     */
    fun fetchDrawable(
        source: ImageSource,
        path: String,
        dimension: ColorTransform,
        manager: ContactsSyncFilter,
        transformsKey: Int,
    ): Drawable {
        // Only ContactsSyncFilterImpl settings carry a typeface. Any other manager draws with
        // none, and the key then holds null.
        val typeface = (manager as? ContactsSyncFilterImpl)?.sectionsHolder?.definition?.typeface
        val resources = Resources.getSystem()
        // Pixels from the system density, truncated rather than rounded. For example, 25 dp at
        // density 2.625 is 65.625, giving 65 px.
        val sizePx = (transformsKey * resources.displayMetrics.density).toInt()
        // Size, path, both colours and the font are all in the key, so a change to any of them
        // draws anew.
        val key = "$transformsKey/$path/${dimension.color}/${dimension.background}/${typeface?.hashCode()}"
        // Rendering happens inside the lock, so other lookups wait for it.
        val bitmap = synchronized(cache) {
            // Entries are never removed; each distinct key keeps its bitmap in memory.
            cache.getOrPut(key) { source.render(path, dimension, typeface, sizePx) }
        }
        // Each call wraps the shared bitmap in a new drawable.
        return BitmapDrawable(resources, bitmap)
    }
}

package app.ui

import android.graphics.Bitmap

/**
 * A loaded image, with the disk cache key it is kept under (null when not cached).
 */
class ImageSuccess(@JvmField val image: Bitmap, @JvmField val diskCacheKey: String?) : ImageResult()

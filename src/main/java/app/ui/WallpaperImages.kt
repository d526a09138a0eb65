package app.ui

import android.content.Context
import android.graphics.BitmapFactory
import dralalio.launcher.themes.ThemeWallpaper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException

/**
 * Loads the images of the wallpaper collections from the wallpaper server, through the disk cache.
 */
object WallpaperImages {
    /**
     * The path of a collection's wallpaper image on the server.
     */
    @JvmStatic
    fun path(collectionId: String, wallpaperId: String): String = "collections/$collectionId/$wallpaperId.png"

    /**
     * Loads the wallpaper's image; [size] 2 is the full-size image (the only size the server has).
     * With [useCache], a cached copy is used and a downloaded one is kept under its key.
     */
    @JvmStatic
    suspend fun load(context: Context, wallpaper: ThemeWallpaper.WallpaperCollection, size: Int, useCache: Boolean): ImageResult =
        withContext(Dispatchers.IO) {
            val path = path(wallpaper.collectionId, wallpaper.wallpaperId)
            // The cache key is the server path with a "wallpaper:" prefix, so each image has its
            // own entry. The same key is handed back in ImageSuccess.
            val key = "wallpaper:$path"
            val cache = ImageDiskCache.of(context)
            try {
                // Without useCache, the cache is neither read nor written, and the result carries
                // no key.
                val bytes = (if (useCache) cache.read(key) else null)
                    ?: WallpaperServer.fetch(context, path).also { if (useCache) cache.put(key, it) }
                // decodeByteArray gives null for bytes that are not an image. That case becomes an
                // ImageError instead of a crash.
                val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                    ?: return@withContext ImageError(IOException("Not an image: $path"))
                ImageSuccess(bitmap, if (useCache) key else null)
            } catch (e: IOException) {
                // IOExceptions from the fetch come back as an ImageError and are not thrown to the
                // caller.
                ImageError(e)
            }
        }
}

package app.ui

import android.content.res.Resources
import dralalio.launcher.themes.ThemeWallpaper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.net.URL

/**
 * Reads the themes from the index and resolves their fonts. It listens to the theme data
 * registry, so resolved fonts are forgotten when the data changes.
 */
class ThemesController(
    @JvmField val dispatcher: TaskDispatcher,
    @JvmField val registry: Any,
    @JvmField val index: ThemeIndex,
    @JvmField val files: File
) : ThemeDataListener {
    /**
     * Resolved fonts, keyed by font name only. The map is emptied whenever the theme data changes.
     */
    @JvmField
    val cache = FontCache()

    /**
     * The registry must be a ListenerRegistry, or construction fails with ClassCastException.
     */
    init {
        (registry as ListenerRegistry).listeners.add(this)
    }

    override fun onThemesChanged() {
        // Every resolved font is dropped, so the next resolveFont looks each one up or downloads
        // it again.
        cache.entries.clear()
    }

    /**
     * The themes of the index; a premium theme is unlocked only for a premium user. An embedded
     * wallpaper is unpacked from the raw resource it names into the theme files; one whose
     * resource is missing keeps a path to no file.
     */
    fun loadThemes(isPremium: Boolean): List<Theme> {
        // The whole index is read as one string. use closes the reader even when reading throws.
        val json = index.open().bufferedReader().use { it.readText() }
        val list = JSONObject(json).getJSONArray("themes")
        return (0 until list.length()).map { i ->
            val item = list.getJSONObject(i)
            // A theme with no "premium" key is free.
            val premium = item.optBoolean("premium", false)
            val settings = item.getJSONObject("settings")
            // Unlocked when free or when the user is premium. A "labels" or "textColor" value that
            // is not a constant name makes valueOf throw IllegalArgumentException.
            Theme(
                item.getString("id"),
                item.getString("name"),
                premium,
                !premium || isPremium,
                wallpaperOf(item.getJSONObject("wallpaper")),
                fontOf(item.getJSONObject("labelFont")),
                fontOf(item.getJSONObject("clockFont")),
                ThemeSettings(
                    if (settings.has("favoritesTopPadding")) settings.getDouble("favoritesTopPadding") else null,
                    ThemeLabels.valueOf(settings.optString("labels", "KEEP")),
                    ThemeTextColor.valueOf(settings.optString("textColor", "LIGHT")),
                    settings.optInt("iconSizePercentage", 100),
                    if (settings.has("iconShape")) ThemeIconShape(settings.getInt("iconShape")) else null
                ),
                item.optInt("colorOverride", 0),
                ThemeIcons(item.optJSONObject("icons")?.optString("iconPack", "") ?: "")
            )
        }
    }

    private fun fontOf(font: JSONObject): ThemeFont =
        ThemeFont(font.getString("name"), if (font.has("url")) font.getString("url") else null)

    private fun wallpaperOf(wallpaper: JSONObject): ThemeWallpaper {
        // When both keys are present, "collection" wins over "embedded".
        if (wallpaper.has("collection")) {
            return ThemeWallpaper.WallpaperCollection(wallpaper.getString("collection"), wallpaper.getString("wallpaper"))
        }
        val name = wallpaper.getString("embedded")
        val file = File(files, "$name.png")
        // A file that already exists is reused as is, so each name is unpacked at most once.
        if (!file.exists()) {
            val context = index.context
            val id = context.resources.getIdentifier(name, "raw", context.packageName)
            // getIdentifier returns 0 for a missing resource. Nothing is written then, but the
            // path is still returned.
            if (id != 0) {
                // outputStream cannot create a file in a directory that does not exist yet.
                files.mkdirs()
                context.resources.openRawResource(id).use { input -> file.outputStream().use { input.copyTo(it) } }
            }
        }
        return ThemeWallpaper.Embedded(file.path)
    }

    /**
     * A font of the app by name, or a font downloaded from its url into the theme files. A name
     * with no font resource, or a failed download, is a failure. Label and clock fonts ([clock])
     * resolve alike.
     */
    suspend fun resolveFont(font: ThemeFont, clock: Boolean): Result<ResolvedFont> {
        // A cache hit skips both the lookup and the download. Two fonts with the same name share
        // one entry, even if their urls differ.
        cache.entries[font.name]?.let { return Result.success(it) }
        val result: Result<ResolvedFont> = if (font.url == null) {
            val context = index.context
            val id = context.resources.getIdentifier(font.name, "font", context.packageName)
            if (id == 0) {
                Result.failure(Resources.NotFoundException("No font named ${font.name}"))
            } else {
                Result.success(BuiltInFont(id))
            }
        } else {
            try {
                // A new download overwrites fonts/<name>.ttf.
                val file = File(File(files, "fonts"), "${font.name}.ttf")
                // The network and file work runs on the IO dispatcher, not the caller's.
                withContext(Dispatchers.IO) {
                    file.parentFile?.mkdirs()
                    URL(font.url).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
                }
                Result.success(DownloadedFont(RemoteFont(font.name, file)))
            } catch (e: IOException) {
                Result.failure(e)
            }
        }
        // Only successes are cached, so a failed font is tried again on the next call.
        result.onSuccess { cache.entries[font.name] = it }
        return result
    }
}

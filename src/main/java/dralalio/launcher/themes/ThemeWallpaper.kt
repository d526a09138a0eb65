package dralalio.launcher.themes

/**
 * A theme's wallpaper: an image of the wallpaper collections, or a file that ships with the theme.
 */
sealed class ThemeWallpaper {
    /**
     * Wallpaper [wallpaperId] of collection [collectionId], fetched from the wallpaper server.
     */
    class WallpaperCollection(@JvmField val collectionId: String, @JvmField val wallpaperId: String) : ThemeWallpaper()

    /**
     * A wallpaper file on the device, at [path].
     */
    class Embedded(@JvmField val path: String) : ThemeWallpaper()
}

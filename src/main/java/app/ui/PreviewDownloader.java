package app.ui;

import android.content.Context;

/**
 * What the theme previews are drawn from, handed to the themes list.
 */
public class PreviewDownloader {
    /** Cached images. */
    public final Object imageLoader;
    /** The installed apps' icons. */
    public final Object iconLoader;
    /** The app's font resources. */
    public final Object fontLoader;
    /** The wallpaper collections' images. */
    public final Object wallpaperLoader;
    /** The launchable apps. */
    public final Object appsRepository;
    /** The favorites layout. */
    public final Object favoritesRepository;
    /** The icon shapes by id. */
    public final Object iconShapes;
    /** The label styles. */
    public final Object labelStyles;
    /** The clock styles. */
    public final Object clockStyles;
    /** The colours of the preview. */
    public final Object colorPalette;
    /** Previews already drawn. */
    public final Object previewCache;
    /** The home settings. */
    public final Object settings;

    /**
     * Every value is taken from context or created here at once.
     */
    public PreviewDownloader(Context context) {
        this.imageLoader = ImageDiskCache.of(context);
        this.iconLoader = context.getPackageManager();
        this.fontLoader = context.getResources();
        this.wallpaperLoader = WallpaperImages.INSTANCE;
        this.appsRepository = new AppListLoader(context);
        this.favoritesRepository = new FavoritesLayoutImpl(context);
        // Four shape ids, 0 to 3, in this order.
        this.iconShapes = new int[]{0, 1, 2, 3};
        this.labelStyles = ThemeLabels.values();
        // Two clock styles, ids 0 and 1.
        this.clockStyles = new int[]{0, 1};
        // Opaque white and opaque black, as ARGB ints.
        this.colorPalette = new int[]{0xFFFFFFFF, 0xFF000000};
        // Starts empty, and previews are added as they are drawn.
        this.previewCache = new java.util.HashMap<String, Object>();
        this.settings = AppPreferences.of(context);
    }
}

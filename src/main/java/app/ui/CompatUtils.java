/*
 * Static helpers that wrap Android platform calls according to the running API level, checking
 * Build.VERSION.SDK_INT or the Sdk flags before using newer APIs and otherwise falling back to
 * older calls, null or default values. They cover typeface weight, audio offload and log sessions,
 * vibrators, telephony probing, app widget sizing and configuration flags, screen size and corner
 * radii, job stop reasons, pending intent descriptions and wallpaper colours. The class holds no
 * fields, so no state is shared between calls; each method reads only its arguments, system
 * services and resources.
 */
package app.ui;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.WallpaperColors;
import android.app.job.JobParameters;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.location.Location;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.media.MediaFormat;
import android.media.metrics.LogSessionId;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.telephony.TelephonyManager;
import android.view.Display;
import android.view.RoundedCorner;

import dralalio.launcher.R;
import dralalio.launcher.themes.ThemesActivity;
import dralalio.launcher.theming.WallpaperColorPalette;

public abstract class CompatUtils {
    /**
     * Returns null unless the API level is at least 31, the configuration's adjustment is defined
     * and non-zero, and a typeface is given; otherwise the weight is shifted and clamped to
     * 1..1000, for example 400 + 300 gives 700 and 900 + 300 gives 1200, clamped to 1000, while
     * italic is kept.
     */
    public static Typeface createWeightedTypeface(Configuration configuration, Typeface typeface) {
        if (Build.VERSION.SDK_INT >= 31) {
            int adjustment = ConfigCompat.fontWeightAdjustment(configuration);
            // Integer.MAX_VALUE marks an undefined adjustment
            if (adjustment != Integer.MAX_VALUE && adjustment != 0 && typeface != null) {
                return Typeface.create(typeface,
                    NumberUtils.clamp(typeface.getWeight() + ConfigCompat.fontWeightAdjustment(configuration),
                        1, 1000),
                    typeface.isItalic());
            }
        }
        return null;
    }

    /**
     * Gapless support is reported only above API 32 and only for the gapless answer; any other
     * supported answer yields a plain supported result, and the streaming flag is copied from the
     * caller.
     */
    public static OffloadSupport queryOffloadSupport(AudioFormat format, AudioAttributes aa, boolean streaming) {
        int support = AudioManager.getPlaybackOffloadSupport(format, aa);
        if (support == AudioManager.PLAYBACK_OFFLOAD_NOT_SUPPORTED) return OffloadSupport.NONE;
        OffloadSupportBuilder builder = new OffloadSupportBuilder();
        boolean gapless = Build.VERSION.SDK_INT > 32 &&
                support == AudioManager.PLAYBACK_OFFLOAD_GAPLESS_SUPPORTED;
        builder.supported = true;
        builder.gapless = gapless;
        builder.streaming = streaming;
        return builder.build();
    }

    public static int[] getTransportTypes(NetworkRequest request) {
        return request.getTransportTypes();
    }

    public static int[] getNetworkCapabilities(NetworkRequest request) {
        return request.getCapabilities();
    }

    public static boolean isMockLocation(Location target) {
        return target.isMock();
    }

    /**
     * When Sdk.atLeastS holds, the default vibrator comes from VibratorManager, with null if that
     * service is unavailable; otherwise the Vibrator service is looked up directly.
     */
    public static final Vibrator getVibrator(Context context) {
        if (Sdk.atLeastS) {
            VibratorManager manager = (VibratorManager) ServiceUtils.getSystemService(context,
                    VibratorManager.class);
            if (manager != null) {
                return manager.getDefaultVibrator();
            }
            return null;
        }
        return (Vibrator) ServiceUtils.getSystemService(context, Vibrator.class);
    }

    /**
     * The session id is applied only when it differs from ConfigCompat.noLogSessionId(), so an
     * absent session leaves the track untouched.
     */
    public static void applyLogSessionToTrack(AudioTrack target, LogSessionProvider logSession) {
        LogSessionId logSessionId = logSession.getLogSessionId();
        if (!logSessionId.equals(ConfigCompat.noLogSessionId())) {
            target.setLogSessionId(logSessionId);
        }
    }

    /**
     * formatHolder.format must be a MediaFormat, or the cast throws ClassCastException; as with
     * tracks, the no-session id is skipped.
     */
    public static void applyLogSessionToFormat(final FormatHolder formatHolder, final LogSessionProvider logSession) {
        LogSessionId logSessionId = logSession.getLogSessionId();
        if (!logSessionId.equals(ConfigCompat.noLogSessionId())) {
            ((MediaFormat) formatHolder.format).setString(MediaFormat.LOG_SESSION_ID,
                    logSessionId.getStringId());
        }
    }

    /**
     * Registers a callback and unregisters it straight away, only to test whether registration
     * succeeds; any RuntimeException, including a NullPointerException from a missing telephony
     * service, is reported as probe.onError(5).
     */
    public static void probeTelephonyCallback(Context context,
                                              final TelephonyProbe probe) {
        try {
            TelephonyManager manager = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            TelephonyCallbackAdapter callback = new TelephonyCallbackAdapter(probe);
            manager.registerTelephonyCallback(probe.executor, callback);
            manager.unregisterTelephonyCallback(callback);
        } catch (RuntimeException e) {
            probe.onError(5);
        }
    }

    /**
     * Combines the provider's resize limits with launcher dimensions into a default selection
     * height, a selection width of at least widget_min_resize_width, and a height range from the
     * coerced minimum resize height up to fullHeight.
     */
    public static final WidgetSizeRange getWidgetSizeRange(AppWidgetProviderInfo info,
                                                    Context context, boolean isForWidgetPreview) {
        Resources resources = context.getResources();
        int defaultSelectionHeight = getWidgetMinHeight(info, context);
        int widgetMinWidth = resources.getDimensionPixelSize(R.dimen.widget_min_resize_width);
        int widgetMinHeight = resources.getDimensionPixelSize(R.dimen.widget_min_resize_height);
        int maxResizeHeight = UiHelpers.getDimenPx(context, isForWidgetPreview
                ? R.dimen.widget_max_resize_height_popup
                : R.dimen.widget_max_resize_height_home);
        int resizeMinHeight = RangeUtils.coerceIn(info.minResizeHeight, widgetMinHeight, maxResizeHeight);
        int fullHeight;
        // The cap is applied last, so it wins over both lower bounds: with info.maxResizeHeight
        // 300, default height 400, resize minimum 200 and cap 350, fullHeight goes 300, then 400,
        // stays 400, then ends at 350.
        if (Sdk.atLeastS && info.maxResizeHeight != 0) {
            fullHeight = info.maxResizeHeight;
            if (fullHeight < defaultSelectionHeight) fullHeight = defaultSelectionHeight;
            if (fullHeight < resizeMinHeight) fullHeight = resizeMinHeight;
            if (fullHeight > maxResizeHeight) fullHeight = maxResizeHeight;
        } else {
            // Without a usable provider maximum, the cap itself is the full height, raised only if
            // the resize minimum is larger.
            fullHeight = maxResizeHeight;
            if (fullHeight < resizeMinHeight) fullHeight = resizeMinHeight;
        }
        int selectionWidth = info.minResizeWidth;
        if (selectionWidth < widgetMinWidth) selectionWidth = widgetMinWidth;
        return new WidgetSizeRange(defaultSelectionHeight, selectionWidth, new SizeRange(resizeMinHeight, fullHeight, 1));
    }

    /**
     * With a positive cell span on S or later the height is span times the virtual cell height,
     * raised to info.minHeight; otherwise with a cell of 100, minHeight 150 gives 200 (two cells),
     * minHeight 250 gives 250 and minHeight 80 gives 100.
     */
    public static final int getWidgetMinHeight(AppWidgetProviderInfo info, Context context) {
        int defaultSpanSize = UiHelpers.getDimenPx(context, R.dimen.widget_virtual_cell_height);
        if (Sdk.atLeastS) {
            int cellSpan = WidgetInfoCompat.getCellHeight(info);
            if (cellSpan > 0) {
                defaultSpanSize = cellSpan * defaultSpanSize;
                if (defaultSpanSize < info.minHeight) {
                    return info.minHeight;
                }
                return defaultSpanSize;
            }
        }
        if (defaultSpanSize < info.minHeight) {
            if (info.minHeight < defaultSpanSize * 2) {
                return defaultSpanSize * 2;
            }
            return info.minHeight;
        }
        return defaultSpanSize;
    }

    /**
     * Always false before Sdk.atLeastP; otherwise the reconfigurable feature bit decides.
     */
    public static final boolean isReconfigurable(AppWidgetProviderInfo info) {
        return Sdk.atLeastP && (WidgetInfoCompat.getFlags(info)
                & AppWidgetProviderInfo.WIDGET_FEATURE_RECONFIGURABLE) != 0;
    }

    /**
     * A provider without a configure activity is never configurable; from S on, a reconfigurable
     * provider that marks configuration as optional also counts as not configurable.
     */
    public static final boolean isConfigurable(AppWidgetProviderInfo info) {
        if (info.configure == null) return false;
        if (!Sdk.atLeastS) return true;
        if (isReconfigurable(info)
                && (WidgetInfoCompat.getFlags(info) & AppWidgetProviderInfo.WIDGET_FEATURE_CONFIGURATION_OPTIONAL)
                == AppWidgetProviderInfo.WIDGET_FEATURE_CONFIGURATION_OPTIONAL) return false;
        return true;
    }

    public static void disableAuthenticationRequired(Notification.Action.Builder target) {
        target.setAuthenticationRequired(false);
    }

    /**
     * The display comes from the activity itself when Sdk.atLeastR holds and from the window
     * manager otherwise; corner radii exist only when Sdk.atLeastS holds and are null before that.
     */
    public static final ScreenInfo getScreenInfo(ThemesActivity activity) {
        Display display = Sdk.atLeastR ? activity.getDisplay() : activity.getWindowManager()
                .getDefaultDisplay();
        Point realSize = new Point();
        display.getRealSize(realSize);
        int x = realSize.x;
        int y = realSize.y;
        CornerRadii cornerRadii = Sdk.atLeastS ? new CornerRadii(
                optionalRoundedCornerRadius(display.getRoundedCorner(RoundedCorner.POSITION_TOP_LEFT)),
                optionalRoundedCornerRadius(display.getRoundedCorner(RoundedCorner.POSITION_TOP_RIGHT)),
                optionalRoundedCornerRadius(display.getRoundedCorner(RoundedCorner.POSITION_BOTTOM_LEFT)),
                optionalRoundedCornerRadius(display.getRoundedCorner(RoundedCorner.POSITION_BOTTOM_RIGHT))
        ) : null;
        return new ScreenInfo(x, y, cornerRadii);
    }

    public static int sanitizeStopReason(JobParameters job) {
        int stopReason = job.getStopReason();
        // Only 0 through 15 pass through unchanged, so for example 16 or -1 fall to the default
        // branch.
        switch (stopReason) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                return stopReason;
            default:
                // unknown stop reasons are reported as -512
                return -512;
        }
    }

    /**
     * A corner the display does not report counts as radius 0.
     */
    private static final float optionalRoundedCornerRadius(RoundedCorner corner) {
        return corner != null ? corner.getRadius() : 0.0F;
    }

    /**
     * Checks stop at the first match, so activity wins over broadcast and foreground_service over
     * service; before S the type stays unknown, giving text such as Pi(pn=<creator package>,
     * t=unknown).
     */
    public static final String describePendingIntent(PendingIntent pi) {
        String type = "unknown";
        if (Sdk.atLeastS) {
            if (pi.isActivity()) {
                type = "activity";
            } else if (pi.isBroadcast()) {
                type = "broadcast";
            } else if (pi.isForegroundService()) {
                type = "foreground_service";
            } else if (pi.isService()) {
                type = "service";
            }
        }
        return "Pi(pn=" + pi.getCreatorPackage() + ", t=" + type + ")";
    }

    public static final WallpaperColorPalette toColorPalette(WallpaperColors wallpaperColors) {
        // colors are forced to full opacity
        int primaryColor = 0xff000000
                | (0xffffff & wallpaperColors.getPrimaryColor().toArgb());
        // Secondary and tertiary colours are optional and stay null when absent; when present they
        // get the same alpha forcing, so 0x80123456 becomes 0xff123456.
        Color secondaryColor = wallpaperColors.getSecondaryColor();
        Integer secondaryColorInt = secondaryColor != null
                ? 0xff000000
                | (0xffffff & secondaryColor.toArgb())
                : null;
        Color tertiaryColor = wallpaperColors.getTertiaryColor();
        Integer tertiaryColorInt = tertiaryColor != null
                ? 0xff000000
                | (0xffffff & tertiaryColor.toArgb())
                : null;
        int colorHints;
        // If reading the colour hints throws, the failure is logged and the palette gets hints 0
        // instead of failing.
        try {
            colorHints = wallpaperColors.getColorHints();
        } catch (Exception e) {
            Logger.log(e, "getColorHints not available");
            colorHints = 0;
        }
        return new WallpaperColorPalette(primaryColor, secondaryColorInt, tertiaryColorInt, colorHints);
    }
}

/*
 * Builds developer-facing debug reports: most methods gather one kind of diagnostic, format it as
 * text and pass it to the injected DialogHost as a dialog. The companion methods instead add theme
 * colour rows to a caller-supplied ItemBuilder. Slow work is wrapped in withContext on
 * Dispatchers.IO or Default, and the dialog or toast is issued only after that call returns.
 * Collaborators come from Koin, either as lazily injected fields or through get() at call time.
 * Several methods catch one expected exception type and route it to ErrorHandler, while any other
 * exception propagates to the caller.
 */
package app.ui

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.SharedPreferences
import android.content.pm.InstallSourceInfo
import android.content.pm.PackageManager
import android.content.pm.verify.domain.DomainVerificationManager
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.format.DateUtils
import android.text.style.TypefaceSpan
import android.view.accessibility.AccessibilityManager
import android.widget.Toast

import androidx.core.content.ContextCompat

import dralalio.launcher.R
import dralalio.launcher.core.LauncherApplication
import dralalio.launcher.play_store.ReferrerException
import dralalio.launcher.theming.ColorPalette
import dralalio.launcher.theming.WallpaperColorPalette
import dralalio.launcher.util.exception.ServerConnectionException
import dralalio.launcher.util.exception.VeException

import java.text.Format
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.delay

import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject

/**
 * The user visible output of collected debug information.
 */
class DebugReport(val context : BaseActivity) : KoinComponent {

    /**
     * Koin resolves each of these injected fields on first access rather than at construction, so
     * a missing binding fails only when the method using it runs.
     */
    val output: DialogHost by inject()
    val featureFlags: FeatureFlagRepository by inject()
    /**
     * Read for two keys: the theme colour override in dumpThemeColors and the external purchase
     * preference in checkExternalPurchase.
     */
    val prefs: SharedPreferences by inject()
    val errorHandler: ErrorHandler by inject()

    companion object {

        @JvmStatic
        fun dumpThemeColors(themeProvider: ThemeProvider, debugReport: DebugReport, builder: ItemBuilder) {
            val context = builder.context

            builder.addHeader("Theme Colors", null)

            val pal: ColorPalette = themeProvider.getPalette()
            addColorRow(builder, pal.primary, "Theme Primary")
            addColorRow(builder, pal.onPrimary, "Theme On Primary")

            // A stored value of 0 counts as no override, so a colour int of 0 (fully transparent
            // black) is never shown as an override row.
            val themeOverride = debugReport.prefs.getInt("dralalio.launcher.key.THEME_COLOR_OVERRIDE", 0)
            if (themeOverride != 0) {
                addColorRow(builder, themeOverride, "Theme Override")
            }

            val wpPal: WallpaperColorPalette = themeProvider.getWallpaperPalette()
            addColorRow(builder, wpPal.primary, "WP Primary")

            // Secondary and tertiary wallpaper colours are nullable, and each gets a row only when
            // present.
            wpPal.secondary?.let {
                addColorRow(builder, it, "WP Secondary")
            }

            wpPal.tertiary?.let {
                addColorRow(builder, it, "WP Tertiary")
            }

            // The android.R.color.system_accent resources exist only from API level 31, and this
            // branch is the only place they are read.
            if (FeatureFlags.dynamicColor) {

                val wp = ThemeColors.getBestWallpaperColor(context, wpPal)

                val accent1 = context.getColor(android.R.color.system_accent1_500)
                val accent2 = context.getColor(android.R.color.system_accent2_500)
                val accent3 = context.getColor(android.R.color.system_accent3_500)

                addColorRow(builder, wp, "Best Wallpaper Color")
                addColorRow(builder, accent1, "System Accent 1")
                addColorRow(builder, accent2, "System Accent 2")
                addColorRow(builder, accent3, "System Accent 3")
            }
        }

        @JvmStatic
        fun addColorRow(builder: ItemBuilder, color: Int, label: String) {

            val hex = ColorFormatter.toHex(color, false)

            ItemHelpers.addRow(
                builder,
                color,
                label,
                hex,
                ColorSwatch(color, null),
                CopyValueAction(9, hex),
                false,
                976
            )
        }
    }

    /**
     * Fetches server info off the main thread and shows it as a dump. Only
     * ServerConnectionException is handled here; any other failure reaches the caller.
     */
    suspend fun dumpServerInfo()
    {
        try {
            val serverInfo = withContext(Dispatchers.IO, ServerInfoTask(this, null))

            val action = DumpAction(0, serverInfo)

            output.showDialog(action)
        }
        catch(e: ServerConnectionException)
        {
            errorHandler.handle(null, e)
        }

    }

    suspend fun fetchStatusText()
    {
        try {
            // Same flow as fetchServerData, except that the task is built with 0 and the result is
            // shown with DumpAction(3).
            val info = withContext(Dispatchers.IO, ServerDumpTask(this, null, 0))

            val action = DumpAction(3, info)

            output.showDialog(action)
        }
        catch(e: ServerConnectionException)
        {
            errorHandler.handle(null, e)
        }
    }

    suspend fun fetchServerData()
    {
        try {
            val info = withContext(Dispatchers.IO, ServerDumpTask(this, null, 1))

            val action = DumpAction(1, info)

            output.showDialog(action)
        }
        catch(e: ServerConnectionException)
        {
            errorHandler.handle(null, e)
        }
    }

    suspend fun checkVeStatus()
    {
        try {
            // checkVe must return normally for the success dialog to appear; a VeException skips
            // the dialog and goes to the error handler.
            val veProvider = get<VeProvider>()

            veProvider.checkVe()

            output.showDialog(DebugAction(18))

        }
        catch(e: VeException)
        {
            errorHandler.handle(null, e)
        }
    }

    /**
     * Produces one of four texts: manager missing, accessibility disabled, no spoken-feedback
     * services, or one line per enabled service.
     */
    fun dumpAccessibilityServices()
    {
        val sb = StringBuilder()

        val manager = ContextCompat.getSystemService(context, AccessibilityManager::class.java)

        if (manager == null) {
            sb.append("AccessibilityManager unavailable.")
        }
        else
        {
            if (!manager.isEnabled)
            {
                sb.append("Accessibility disabled in system.")
            }
            else {

                // Only services whose feedback type includes FEEDBACK_SPOKEN are listed, so
                // enabled services that give only other feedback kinds are left out.
                val enabledServices = manager.getEnabledAccessibilityServiceList(
                    AccessibilityServiceInfo.FEEDBACK_SPOKEN
                )

                if (enabledServices.isEmpty()) {
                    sb.append("No accessibility services with spoken feedback enabled in system.")
                } else {
                    sb.append("Enabled accessibility services with spoken feedback:\n")

                    // Each entry reads like "- Label (pn=package, an=class, ft=1, et=…)", where ft
                    // and et are the raw int bitmasks from AccessibilityServiceInfo.
                    enabledServices.forEach {
                        sb.append("- ")
                        sb.append(it.resolveInfo.nonLocalizedLabel)
                        sb.append(" (pn=")
                        sb.append(it.resolveInfo.serviceInfo.packageName)
                        sb.append(", an=")
                        sb.append(it.resolveInfo.serviceInfo.name)
                        sb.append(", ft=")
                        sb.append(it.feedbackType)
                        sb.append(", et=")
                        sb.append(it.eventTypes)

                        if (FeatureFlags.dynamicColor) {
                            sb.append(", at=")
                            sb.append(it.isAccessibilityTool)
                        }

                        sb.append(")\n")
                    }
                }
            }
        }

        // trim() removes the trailing newline left by the last service entry.
        output.showDialog(
            DebugEntry(
                21,
                "Debug accessibility services",
                sb.toString().trim()
            )
        )
    }

    /**
     * getDomainVerificationUserState declares NameNotFoundException, which is not caught here and
     * is declared for callers instead.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun showDomainVerification()
    {
        if (!FeatureFlags.dynamicColor) {
            output.showDialog(DebugAction(16))
            return
        }

        // DomainVerificationManager is looked up only after the dynamicColor check; when the flag
        // is off, the method shows DebugAction(16) and returns before reaching it.
        val userState = context.getSystemService(DomainVerificationManager::class.java)
            .getDomainVerificationUserState(context.packageName)

        if (userState == null) {
            output.showDialog(DebugAction(17))
            return
        }

        // Maps each host to a readable verification state.
        val states = userState.hostToStateMap.mapValues {
            // Values follow DomainVerificationUserState: 2 is DOMAIN_STATE_VERIFIED, 1 is
            // DOMAIN_STATE_SELECTED, 0 is DOMAIN_STATE_NONE. Any other int is shown as its number,
            // e.g. 5 becomes "5".
            when (it.value) {
                2 -> "verified"
                1 -> "selected but unapproved"
                0 -> "unapproved"
                else -> it.value.toString()
            }
        }

        output.showDialog(KeyValueDialog(states, 1))
    }

    suspend fun checkRequiredList()
    {
        // This check always fails.
        require(false)
    }

    suspend fun checkIconPack()
    {
        val sb = StringBuilder()

        // The toast appears before any lookup, so it is shown even when the method bails out right
        // after.
        Toast.makeText(context, "Loading...", Toast.LENGTH_SHORT).show()

        val sources = get<IconPackSource>()

        val packName = sources.getPackName()

        // A null pack name makes state null, which makes result null, so the "no pack" case ends
        // at the error toast below.
        val state = packName?.let { sources.getStatus(it) }

        // The safe cast yields null for any icon set result other than Success, so non-success
        // results also end at the error toast.
        var result = state?.getIconSet() as? IconSetResult.Success

        if (result == null)
        {
            Toast.makeText(context, R.string.error_unknown, Toast.LENGTH_SHORT).show()
            return
        }

        // Validation runs on IO with both the state and the successful icon set and returns the
        // entries judged invalid; only their count and the joined list are used.
        val invalidEntries = withContext(Dispatchers.IO, IconValidationTask(state, result, null, 24))

        if (invalidEntries.isEmpty())
        {
            sb.append("No invalid icons \uD83C\uDF89")
        }
        else
        {
            sb.append("${invalidEntries.size} <item> entries in the icon pack's res/xml/drawable.xml file don't point to a valid drawable. Please contact the icon pack developer that they should remove these entries or let them point to a drawable.")

            sb.append("\n\n").append("Invalid entries:\n")

            sb.append(invalidEntries.joinToString(transform = DebugAction(19)))
        }

        // The dialog title comes from a second get<IconPackSource>() call rather than from the
        // sources value fetched above.
        output.showDialog(DebugEntry(21, get<IconPackSource>().getDisplayName(), sb.toString()))
    }

    suspend fun toggleIconAssistant()
    {
        // Does nothing except show a toast when the assistant is not enabled. Otherwise it flips
        // isActive and then waits before showing the toggle dialog.
        val assistant = get<IconAssistant>()

        if (!assistant.enabled) {
            Toast.makeText(context, "Please enable the Icon Assistant first", Toast.LENGTH_LONG).show()
            return
        }

        val checked = !assistant.isActive

        assistant.isActive = checked

        delay(2000)

        val dialog = output.showDialog(ToggleDialog(checked, 0))

        delay(2000)

        // Turning the assistant off ends by dismissing the dialog. Turning it on ends by asking
        // the service to restore in autocorrect-and-restore mode.
        if (!checked)
        {
            output.dismissDialog(dialog, false)
        }
        else
        {
            val service = get<IconAssistantService>()

            service.restore(featureFlags, IconAssistantMode.IA_AUTOCORRECT_AND_RESTORE)
        }
    }

    suspend fun checkExternalPurchase()
    {
        // The report is one "tag:value" line per check (bil, app, src, emu, tim, pfr, mig), each
        // with a boolean value.
        val sb = StringBuilder()

        sb.append("bil:")
        val theme = get<BillingRepository>()

        val notPurchased: Boolean

        if (theme.billingClient.isReady())
        {
            notPurchased = true
        }
        else
        {
            // When the billing client is not ready, connect() is called here and the bil line
            // records the negation of notPurchased.
            theme.connect()
            notPurchased = false
        }

        sb.append(!notPurchased).append('\n')

        sb.append("app:")
        val backup = get<PackageChecker>()

        val cannotBelongToGooglePlay = backup.check("com.android.vending")

        sb.append(!cannotBelongToGooglePlay).append('\n')

        sb.append("src:")

        sb.append(!withContext(Dispatchers.IO, InstallInfoTask(context, null, 1))).append('\n')

        sb.append("emu:")

        val isEmulator = EmulatorDetector.isEmulator()

        sb.append(!isEmulator).append('\n')

        sb.append("tim:")

        val timeSource = get<TimeProvider>()

        val currentTime = timeSource.getTimeValue()

        // The window passed to isWithin is 6 × 3,600,000 = 21,600,000 ms.
        sb.append(!TimeUtils.isWithin(currentTime, DateUtils.HOUR_IN_MILLIS * 6)).append('\n')

        sb.append("pfr:")

        val hasPreferExternal = prefs.getBoolean("dralalio.launcher.key.PREFER_EXTERNAL_PURCHASE", false)

        sb.append(hasPreferExternal).append('\n')

        sb.append("mig:")
        val isMigrated = withContext(Dispatchers.IO, ContextCheckTask(context, null, 29))

        sb.append(isMigrated).append('\n')

        var report : CharSequence = sb.toString()

        // With the debugEmulator flag on, the whole report is given a monospace span from 0 to its
        // length.
        if (FeatureFlags.debugEmulator)
        {
            val spannable = SpannableString.valueOf(report)
            report = spannable

            spannable.setSpan(
                TypefaceSpan(Typeface.MONOSPACE),
                0, spannable.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        output.showDialog(DebugEntry(
            21,
            "External check",
            report
        ))
    }

    suspend fun showInstallSource()
    {
        // The task is built with mode 0 and returns an InstallSourceInfo, whereas
        // checkExternalPurchase builds the same task type with 1 and negates its result as a
        // boolean.
        val installSource: InstallSourceInfo = withContext(Dispatchers.IO, InstallInfoTask(this, null, 0))

        val sb = StringBuilder()

        // packageSource is printed only when verboseInstallSource is set. The three package-name
        // lines are always printed and show "null" when a name is absent.
        if (FeatureFlags.verboseInstallSource) {
            sb.append("packageSource: ").append(installSource.packageSource).append('\n')
        }

        sb.append("originatingPackageName: ").append(installSource.originatingPackageName)
            .append("\ninitiatingPackageName: ").append(installSource.initiatingPackageName)
            .append("\ninstallingPackageName: ").append(installSource.installingPackageName)
            .append('\n')

        output.showDialog(DebugEntry(
            21,
            "Install Source Info",
            sb.toString()
        ))
    }

    suspend fun showAnalyticsTitle()
    {
        val title = context.getText(R.string.dialog_analytics_title)

        val info = get<AnalyticsManager>().getDebugInfo()

        output.showDialog(
            DebugEntry(
                21,
                title,
                info
            )
        )
    }

    suspend fun showNextAlarm()
    {
        val source = get<NextAlarmSource>()

        // Waits one second before reading nextAlarmTime.
        delay(1000)

        val timestamp = source.nextAlarmTime

        // Locale.US keeps ASCII digits and GMT makes the literal 'Z' accurate, so a timestamp of 0
        // formats as "1970-01-01T00:00:00Z".
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
        format.timeZone = TimeZone.getTimeZone("GMT")

        val text = format.format(timestamp)

        output.showDialog(
            DebugEntry(
                21,
                "Next alarm",
                text
            )
        )
    }

    suspend fun dumpUsageStats()
    {
        // Returns silently with no dialog when the application flag is off.
        if (!LauncherApplication.enabled)
            return

        val endTime = System.currentTimeMillis()
        // 7 × 24 × 60 × 60 × 1000 = 604,800,000 ms, so an endTime of 1,000,000,000,000 gives a
        // startTime of 999,395,200,000.
        val endStartDifference = 7 * 24 * 60 * 60 * 1000.toLong() // 1 week in milliseconds
        val startTime = endTime - endStartDifference

        val usageStats = withContext(Dispatchers.IO, UsageEventsTask(this, startTime, endTime, null, 1))

        val sb = StringBuilder()

        // Unlike the alarm dump, this uses the device locale and time zone, e.g. "03.02.24 14:05".
        val dateFormatter: Format = SimpleDateFormat("dd.MM.yy HH:mm", Locale.getDefault())

        usageStats.forEach { item ->
            sb.append("${item.label} ")
            sb.append(dateFormatter.format(item.timestamp))
            sb.append("\n")
        }

        // The StringBuilder is passed as-is rather than converted to a String.
        output.showDialog(DumpAction(2, sb))
    }

    suspend fun dumpDebugInfo()
    {
        if (!LauncherApplication.enabled)
            return

        // Runs on Dispatchers.Default rather than IO, and like dumpUsageStats it does nothing when
        // the application flag is off.
        val usageStats = withContext(Dispatchers.Default, UsageDumpTask(this, null, 14))

        output.showDialog(
            DebugEntry(
                21,
                context.getString(R.string.dialog_debug_dump_usage),
                usageStats
            )
        )
    }

    suspend fun fetchPlayReferrer() {
        // Only ReferrerException is handled; the referrer is shown through its toString().
        try {
            val referrerProvider = get<ReferrerProvider>()

            val referrer = referrerProvider.fetchReferrer()

            output.showDialog(
                DebugEntry(
                    21,
                    "Play Referrer API",
                    referrer.toString()
                )
            )
        }
        catch (e: ReferrerException) {
            errorHandler.handle(null, e)
        }
    }
}

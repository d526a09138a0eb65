/*
 * Builds a leisure-app category preference and handles activating its breaker and tapping it.
 * filterLeisureApps picks candidate apps by tag or by a fixed package list, and isLeisureApp
 * applies a separate test to single apps. When enabled is true, activateBreaker opens settings and
 * saves category state; otherwise it defers to the parent class. onClick chooses between clearing
 * the breaker flag, launching the wellbeing join prompt, or the parent's default handling.
 */
package app.ui

import android.view.View
import dralalio.launcher.R
import dralalio.launcher.settings.SettingsActivity
import kotlinx.coroutines.launch

/**
 * The parent receives the dependency scope, the value 1 and the settings components; enabled
 * decides which branch activateBreaker takes.
 */
class UsageBreakerCategory(
    private val enabled: Boolean,
    private val usageStore: UsageStore,
    private val wellbeingState: WellbeingStateRepository,
    private val appRepository: AppRepository,
    activity: CategoryDependencies,
    settings: AppComponents,
) : AppCategoryPreference(activity.scope, 1, settings) {

    /**
     * Starts false; when set, activateBreaker also launches breakerCoroutine after saving state.
     */
    private var promptPending = false

    /**
     * Exactly one entry, keyed by packageName, so the category shows as a single leisure item.
     */
    override val categories = listOf(
        AppCategoryItem(
            packageName = packageName,
            title = R.string.app_category_leisure,
            description = R.string.app_category_leisure_selection_description
        )
    )

    /**
     * An app is kept when its repository tags contain "game", which is checked first, or when its
     * package name equals a list entry; because of the short-circuit, the list is consulted only
     * for apps without that tag. Matching is exact and case-sensitive, so "com.whatsapp" is kept
     * but a differently cased name is not. The result is a new list sorted by AppInfo.comparator,
     * and the receiver is not modified.
     */
    override suspend fun ArrayList<AppInfo>.filterLeisureApps(): List<AppInfo> = filterTo(mutableListOf()) { app ->
        appRepository.getTags(app.packageName, true).contains("game") || app.packageName in listOf(
            "com.instagram.android",
            "reddit.news",
            "com.zhiliaoapp.musically",
            "exampledev.youtube",
            "com.google.android.youtube",
            "ml.sampledeveloper.infinityforreddit",
            "ml.sampledeveloper.infinityforreddit.plus",
            "com.myinsta.android",
            "com.reddit.frontpage",
            "com.facebook.katana",
            "com.janedoe.reddit_sync",
            "com.android.youtube.premium",
            "com.instapro2.android",
            "com.instapro.android",
            "com.twitter.android",
            "cc.honista.app",
            "org.sampleuser.tubular",
            "xyz.blueskyweb.app",
            "com.futo.platformplayer",
            "com.qidian.QDReader",
            "com.ninegag.android.app",
            "com.bilibili.app.in",
            "com.xingin.xhs",
            "com.mobile.legends",
            "app.vger.voyager",
            "com.johndoe.reddit",
            "by.green.tuber",
            "com.dreamgames.royalkingdom",
            "com.supercell.clashroyale",
            "com.dts.freefireth",
            "eu.kanade.tachiyomi.sy",
            "com.supercell.clashofclans",
            "com.netease.newspike",
            "com.access_company.android.sh_jumpplus",
            "com.brave.browser",
            "com.radolyn.ayugram",
            "com.tumblr",
            "com.supercell.brawlstars",
            "jp.konami.pesam",
            "com.kwai.video",
            "com.gabama.monopostolite",
            "org.ironfoxoss.ironfox",
            "SampleUser42.NewPipeEnhanced",
            "ai.socialapps.speakmaster",
            "org.mozilla.firefox",
            "eu.kanade.tachiyomi.j2k",
            "com.shopee.ph",
            "co.feeld",
            "com.vk.vkvideo",
            "com.super_toki.giraffe",
            "com.snapchat.android",
            "org.mozilla.firefox_beta",
            "com.shopee.th",
            "air.com.ubisoft.brawl.halla.platform.fighting.action.pvp",
            "com.habby.capybara",
            "com.ea.game.pvz2_row",
            "app.mihon",
            "com.plebstr.client",
            "com.RedNexusGamesInc.Peglin",
            "jp.konami.masterduel",
            "com.levelinfinite.sgameGlobal",
            "com.nekki.shadowfight2.paid",
            "com.dts.freefiremax",
            "com.loadcomplete.aichainsaw",
            "com.nvsgames.snap",
            "com.shopee.my",
            "com.kiwibrowser.browser",
            "mark.via.gp",
            "co.hinge.app",
            "com.vivaldi.browser",
            "com.alexsample.harmonichackernews",
            "com.playstack.balatro.android",
            "com.whatsapp",
            "com.auxbrain.egginc",
            "com.miHoYo.GenshinImpact",
            "ee.dustland.android.solitaire",
            "jp.pokemon.pokemontcgp",
            "com.habby.archero",
            "com.tencent.tmgp.sgame",
            "com.ea.gp.fifamobile",
            "com.devsisters.ck",
            "com.rapidfiregames.backpackbrawl",
            "com.GalacticSlice.OneBitAdventure",
            "com.kurogame.wutheringwaves.global",
            "com.hsv.freeadblockerbrowser",
            "com.gof.global",
            "com.activision.callofduty.shooter",
            "be.vrt.vrtnu",
            "com.grumpyrhinogames.necromerger",
            "com.anilab.android",
            "com.world.youcinemobile",
            "com.gameloft.android.ANMP.GloftA9HM",
            "com.playstrom.hero.tower",
            "ai.character.app",
            "org.adblockplus.browser",
            "com.Examplename.Messenger.external",
            "com.ChillyRoom.DungeonShooter",
            "com.pronetis.ironball2",
            "mu.note",
            "com.gamestar.pianoperfect",
        )
    }.sortedWith(AppInfo.comparator)

    override fun AppInfo.isLeisureApp(): Boolean {
        // True only for an app that is not hidden and is a preinstalled SystemAppInfo, so a
        // visible user-installed app gives false; Companion.run only supplies a receiver and does
        // not change the result.
        return !isHidden && Companion.run { this@isLeisureApp is SystemAppInfo && this@isLeisureApp.isPreinstalled }
    }

    /**
     * With enabled false, the parent's behaviour and return value apply; with enabled true, the
     * result is always true.
     */
    override fun activateBreaker(): Boolean = when (enabled) {
        true -> {
            SettingsActivity.launchPage(packageName, null)
            // State is saved after the settings page is launched and before any breaker coroutine
            // starts.
            categoryState().save()
            if (promptPending) {
                // launch does not block, so activateBreaker returns true while breakerCoroutine
                // still runs.
                scope.launch {
                    breakerCoroutine()
                }
            }
            true
        }
        else -> super.activateBreaker()
    }

    override fun onClick(v: View) {
        // An empty selection stores the breaker flag as false before default handling, which
        // leaves the breaker off.
        if (selectedApps.isEmpty()) {
            preferences.putBoolean("dralalio.launcher.key.ENABLE_USAGE_BREAKER", false)
            super.onClick(v)
        } else if (
            !wellbeingState.isEnrolled()
            // at least a year since the join prompt was last dismissed
            && System.currentTimeMillis() - preferences.getLong("dralalio.launcher.key.WELLBEING_INITIATIVE_JOIN_PROMPT_DISMISSED_TIMESTAMP", 0L) >= 31536000000L
        )
            // Reached when apps are selected, the user is not enrolled, and at least 365 ×
            // 86,400,000 = 31,536,000,000 ms have passed since the last dismissal. A missing
            // timestamp defaults to 0, so a user who never dismissed the prompt qualifies. A
            // stored time later than now gives a negative gap and no prompt. The parent's onClick
            // is not called on this path.
            viewScope.launch {
                promptCoroutine(v)
            }
        else
            super.onClick(v)
    }

    /**
     * Empty; isLeisureApp uses it only as the receiver of run.
     */
    companion object
}

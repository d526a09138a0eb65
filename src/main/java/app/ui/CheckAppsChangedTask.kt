/*
 * Compares the stored app rows from appDao with the current launcher activity list and sorts each
 * component and user-serial pair into upsert, remove, disable or hide sets, returned in a
 * CheckResult. Every launchable pair starts in upsert and is dropped when CheckHost.shouldUpdate
 * says no. Stored pairs that are no longer launchable are sorted by flag bits and the age of
 * updatedAt. A storage-readiness check runs concurrently and is awaited only for missing rows with
 * bit 2.
 */
package app.ui

import android.content.ComponentName
import android.content.pm.LauncherActivityInfo

import java.util.HashMap
import java.util.HashSet

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class CheckAppsChangedTask(private val owner: CheckHost) {

    suspend fun invokeSuspend(scope: CoroutineScope): CheckResult {
        val context = owner.appContext
        // The iconLoader must also implement UserProvider, or this cast throws.
        val userManagerWrapper = owner.iconLoader as UserProvider
        val pm = context.packageManager

        // Started before the database and launcher queries so it overlaps them; later awaits reuse
        // the same result.
        val isBackup = scope.async {
            owner.isExternalStorageReady()
        }

        val pref = owner.userSource
        val lastUpdatedDbTime = pref.getLong("dralalio.launcher.key.LAST_UPDATED_DB_TIME", 0L)
        val packages = owner.appDao.getAll()
            val launcherAppList = owner.trustPolicyController
                .getActivityList()
        // The user serial is part of the key, so the same activity under two profiles stays
        // separate.
        val mLauncherActivityInfoMap = HashMap<ComponentUserPair, LauncherActivityInfo>(launcherAppList.size)
        val userState = userManagerWrapper.getUserState()
        // 259,200,000 ms; removeDay below is 1,209,600,000 ms.
        val expireDay = 3 * 24 * 60 * 60 * 1000L
        val removeDay = 14 * 24 * 60 * 60 * 1000L

        val upsert = HashSet<ComponentUserPair>()
        val remove = HashSet<ComponentUserPair>()
        val disable = HashSet<ComponentUserPair>()
        val hide = HashSet<ComponentUserPair>()
        val now = System.currentTimeMillis()

        // A row updated four days ago is older than this cutoff, so it is hidden if it has bit
        // 0x100; a row updated two days ago is not.
        val beforeExpireDate = now - expireDay
        val beforeRemoveDate = now - removeDay

        for (info in launcherAppList) {
            val componentName = info.componentName
            val user = info.user
            val serial = userManagerWrapper.getSerialNumber(user)
            val componentUserPair = ComponentUserPair(componentName, serial)

            // Each launchable pair starts as an upsert candidate and is pruned in the loop below.
            upsert.add(componentUserPair)
            mLauncherActivityInfoMap[componentUserPair] = info
        }

        // 非同期チェックで保留されたアプリがあればfalseになる
        var complete = true

        for (packageInfo in packages) {

            val componentUserPair = ComponentUserPair(
                ComponentName(packageInfo.packageName, packageInfo.className),
                packageInfo.userSerial
            )

            val appInfo = mLauncherActivityInfoMap[componentUserPair]
            if (appInfo == null) {
                // app + acClass のセットがLauncherActivityInfoに存在しないのでインストールされていないと判断
                if (packageInfo.flags and 2 == 2) {
                    // フラグ2のアプリは、非同期チェックの結果がfalseなら処理しない
                    if (!isBackup.await()) {
                        complete = false
                        continue
                    }
                }
                // Bit 0x100 is tested first, so a row with both bits follows only the hide rule;
                // rows with neither bit are disabled regardless of age.
                if (packageInfo.flags and 0x100 == 0x100) {
                    // 3日より前のものは非表示にする
                    if (beforeExpireDate > packageInfo.updatedAt) {
                        hide.add(componentUserPair)
                    }
                } else if (packageInfo.flags and 0x200 == 0x200) {
                    // 14日より前のものは削除する
                    if (beforeRemoveDate > packageInfo.updatedAt) {
                        remove.add(componentUserPair)
                    }
                } else {
                    // それ以外は無効化する
                    disable.add(componentUserPair)
                }
            } else {
                // app + acClass のセットがLauncherActivityInfoに存在してるのでインストールされていると判断
                val pi = PackageUtils.getPackageInfo(pm, packageInfo.packageName)
                // If the lookup returns null, the pair stays in upsert.
                if (pi != null) {

                    val user = appInfo.user

                    val update = CheckHost.shouldUpdate(
                            appInfo, packageInfo, pi, user, userState,
                            lastUpdatedDbTime,
                            false
                        )
                    if (!update) {
                        // 更新不要なのでupsert対象から外す
                        upsert.remove(componentUserPair)
                    }

                }
            }
        }

        // Stops the check if no row needed it; it has no effect once the check has finished.
        isBackup.cancel()

        DebugLog.d("CheckAppsChangedTask: upsert=$upsert disable=$disable hide=$hide remove=$remove")

        return CheckResult(upsert, remove, disable, hide, complete)

    }
}

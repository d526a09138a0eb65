/*
 * Runs one of two suspend bodies picked by the constructor, with invoke dispatching on the variant
 * tag. The refresh path holds the activity's mutex while it compares purchase status, waits for
 * the previous refresh job, swaps the purchase panel when the lock state changes and stores a new
 * refresh job. That job is started only after the mutex is released.
 */
package app.ui

import android.view.View
import dralalio.launcher.purchase.ui.PurchaseProActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

/**
 * Holds one of two coroutine bodies: variant 0 filters a loader's entries down to
 * categories, variant 1 refreshes the purchase screen for the current purchase status.
 */
class PurchaseRefreshCoroutine private constructor(
    private val variant: Int,
    private val loader: CategoryLoader?,
    private val activity: PurchaseProActivity?
) {
    /**
     * Variant 0 sets only the loader, so the loader!! in invoke holds for this variant.
     */
    constructor(loader: CategoryLoader) : this(0, loader, null)

    /**
     * Variant 1 sets only the activity, so the activity!! in invoke holds for this variant.
     */
    constructor(activity: PurchaseProActivity) : this(1, null, activity)

    @Suppress("UNUSED_PARAMETER")
    suspend operator fun invoke(scope: CoroutineScope): Any = when (variant) {
        0 -> filterCategories(loader!!)
        else -> {
            refresh(activity!!)
            Unit
        }
    }

    /**
     * Keeps an entry only when it is not hidden and resolves to CATEGORY; an empty load gives an
     * empty list.
     */
    private suspend fun filterCategories(loader: CategoryLoader) =
        loader.repository.loadEntries().filter { entry ->
            !entry.isHidden() && CategoryLoader.resolveType(loader, entry) == EntryType.CATEGORY
        }

    private suspend fun refresh(activity: PurchaseProActivity) {
        // Serializes refreshes so the status check, panel swap and job assignment of two callers
        // never interleave.
        activity.refreshMutex.withLock {
            val memberSince = activity.purchaseInfo.status
            // An unchanged status leaves the panel and job as they are, though the existing job is
            // still started below.
            if (activity.lastPurchaseStatus == memberSince) {
                return@withLock
            }
            // Stored before the join suspends, so the next caller through the mutex compares
            // against this status.
            activity.lastPurchaseStatus = memberSince

            // Wait for the previous refresh before changing the panel
            activity.refreshJob?.join()

            // Only PurchasedStatus unlocks; any other status maps to LOCKED.
            val newState = if (memberSince == PurchasedStatus) LockState.UNLOCKED else LockState.LOCKED
            if (activity.lockState != newState) {
                activity.emptyPanelView.visibility =
                    if (newState == LockState.NONE) View.VISIBLE else View.GONE
                activity.lockState = newState
                // The outgoing panel is stopped and hidden before a replacement is built.
                activity.purchasePanel?.stop()
                activity.purchasePanel?.hide()

                // Ordinal 0 gives no panel, 1 a simple panel, and 2 and 3 an offer panel that
                // differs only in its boolean flag.
                val panel: PurchasePanel? = when (newState.ordinal) {
                    0 -> null
                    1 -> {
                        val dependencies = activity.simplePanelDependencies
                        SimplePurchasePanel(
                            activity,
                            dependencies.first,
                            dependencies.second,
                            dependencies.third
                        )
                    }
                    2 -> {
                        val dependencies = activity.offerPanelDependencies
                        OfferPurchasePanel(
                            activity,
                            false,
                            dependencies.first,
                            dependencies.second,
                            dependencies.third
                        )
                    }
                    3 -> {
                        val dependencies = activity.offerPanelDependencies
                        OfferPurchasePanel(
                            activity,
                            true,
                            dependencies.first,
                            dependencies.second,
                            dependencies.third
                        )
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                // Assigned before show, so the update below acts on the new panel, or does nothing
                // when it is null.
                activity.purchasePanel = panel
                panel?.show()

                activity.purchasePanel?.update()
            }

            activity.refreshJob = PurchaseProActivity.launchRefresh(activity, memberSince)
        }

        // Started after the mutex is released, so the lock is not held while the job begins.
        activity.refreshJob?.start()
    }
}

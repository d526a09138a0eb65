/*
 * Runs a check-then-apply step as a coroutine state machine. invoke builds a fresh instance
 * through create, then starts invokeSuspend with Unit. On the first pass label is 0, so the check
 * is started and label becomes 1. If the checker suspends, the marker is handed back, and the
 * later resume re-enters with label 1 and the check's Boolean as result. Either way, a true
 * outcome calls owner.applyToItem with source and collector.
 */
package app.ui

/**
 * Suspend lambda shared by two call sites. [variant] 0 runs a general check,
 * any other value checks [source] as an app item; the action is applied only
 * when the check returns true.
 */
class ChannelCollectLambda(
    val owner: ItemActions,
    val source: ListItem,
    val collector: ItemTarget,
    completion: Resumable,
    val variant: Int
) : CoroutineLambda(2, completion), TwoArgFunction {
    /**
     * Resume point: 0 before the check is started, 1 once it has been started; any other value
     * makes invokeSuspend throw IllegalStateException.
     */
    var label: Int = 0

    /**
     * value is ignored and only completion is kept, so each call yields a new instance with label
     * 0 and the same owner, source and collector; any nonzero variant is normalised to 1.
     */
    override fun create(completion: Resumable, value: Any?): Resumable {
        when (variant) {
            0 -> return ChannelCollectLambda(owner, source, collector, completion, 0)
            else -> return ChannelCollectLambda(owner, source, collector, completion, 1)
        }
    }
    override fun invokeSuspend(result: Any?): Any? {
        when (variant) {
            0 -> {
                var outcome = result
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwIfFailure(result)
                } else {
                    ResultChecks.throwIfFailure(result)
                    val checker = owner.checker
                    label = 1
                    outcome = checker.checkAll(this)
                    if (outcome === SuspendMarker.COROUTINE_SUSPENDED) return outcome
                }
                if (outcome as Boolean) {
                    // This branch passes true as applyToItem's flag; the app-item branch below
                    // passes false.
                    owner.applyToItem(source, true, collector)
                }
                return UnitValue.INSTANCE
            }
            else -> {
                var outcome = result
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwIfFailure(result)
                } else {
                    ResultChecks.throwIfFailure(result)
                    val checker = owner.checker
                    val appItem = source as AppListItem
                    val checkContext = owner.checkContext
                    label = 1
                    outcome = checker.checkItem(appItem, checkContext, false, this)
                    if (outcome === SuspendMarker.COROUTINE_SUSPENDED) return outcome
                }
                if (outcome as Boolean) {
                    owner.applyToItem(source, false, collector)
                }
                return UnitValue.INSTANCE
            }
        }
    }
    override fun invoke(first: Any?, second: Any?): Any? {
        val scope = first as LaunchScope
        val completion = second as Resumable
        return (create(completion, scope) as ChannelCollectLambda).invokeSuspend(UnitValue.INSTANCE)
    }
}

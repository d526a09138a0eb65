package app.ui

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * A shared flow that keeps the last [replay] values; each value sent is transformed first.
 */
class TransformedFlow(replay: Int, private val transform: Function) {
    private val source = MutableSharedFlow<Any?>(replay)

    val values: SharedFlow<Any?> = source.asSharedFlow()

    suspend fun emit(value: Any?) {
        // Subscribers and the replay cache only ever see transformed values. The transform runs in
        // the caller of emit.
        source.emit(transform.apply(value))
    }
}

package app.ui

/**
 * Makes value streams whose values pass through a transform on their way in.
 */
open class FlowProvider {
    /**
     * Each call makes a new stream; nothing is cached.
     */
    fun create(replay: Int, transform: Function): TransformedFlow = TransformedFlow(replay, transform)
}

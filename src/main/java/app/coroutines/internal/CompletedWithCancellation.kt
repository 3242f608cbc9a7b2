package app.coroutines.internal


/**
 * Completed result together with the handler to call on cancellation.
 */
internal data class CompletedWithCancellation(
    @JvmField val result: Any?,
    @JvmField val onCancellation: Function1<Throwable, kotlin.Unit>
)

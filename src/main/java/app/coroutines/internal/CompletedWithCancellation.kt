package app.coroutines.internal

import functions.OneArgFunction

/**
 * Completed result together with the handler to call on cancellation.
 */
internal data class CompletedWithCancellation(
    @JvmField val result: Any?,
    @JvmField val onCancellation: OneArgFunction<Throwable, kotlin.Unit>
)

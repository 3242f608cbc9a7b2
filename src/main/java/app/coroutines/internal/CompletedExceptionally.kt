package app.coroutines.internal

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

/**
 * State of a completion that failed with [cause].
 *
 * @param cause the exceptional completion cause.
 * @param handled whether the failure was already handled.
 */
internal open class CompletedExceptionally(
    @JvmField val cause: Throwable,
    handled: Boolean = false
) {
    /**
     * Stored as an Int so the field updater can compare-and-set it.
     */
    @Volatile
    private var _handled = if (handled) 1 else 0

    val isHandled: Boolean get() = _handled != 0
    /**
     * Atomic switch from 0 to 1, so only the first caller gets true and the failure is handled
     * once.
     */
    fun tryMarkHandled(): Boolean = handledUpdater.compareAndSet(this, 0, 1)

    override fun toString(): String = "${DebugStrings.nameOf(this)}[$cause]"

    private companion object {
        val handledUpdater =
            AtomicIntegerFieldUpdater.newUpdater(CompletedExceptionally::class.java, "_handled")
    }
}

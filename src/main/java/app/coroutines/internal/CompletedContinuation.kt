package app.coroutines.internal


/**
 * Completed state of a continuation together with the handlers to call on cancellation.
 * [cancelCause] is not null once the continuation was cancelled.
 */
internal data class CompletedContinuation(
    @JvmField val result: Any?,
    @JvmField val cancelHandler: CancelHandler? = null,
    @JvmField val onCancellation: Function1<Throwable, Unit>? = null,
    @JvmField val idempotentResume: Any? = null,
    @JvmField val cancelCause: Throwable? = null
) {
    /**
     * Cancel handler runs before onCancellation; both get the same cause, and a null handler is
     * skipped.
     */
    fun invokeHandlers(continuation: CancellableContinuation<*>, cause: Throwable) {
        cancelHandler?.let { continuation.callCancelHandler(it, cause) }
        onCancellation?.let { continuation.callOnCancellation(it, cause) }
    }

    /**
     * True exactly when a cancellation cause has been recorded.
     */
    val isCancelled: Boolean get() = cancelCause != null
}

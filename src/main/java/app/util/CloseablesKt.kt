package app.util

import java.io.Closeable

@PublishedApi
@SinceKotlin("1.1")
internal fun Closeable?.closeFinally(cause: Throwable?): Unit = when {
    this == null -> {}
    cause == null -> close()
    else -> try {
        close()
    } catch (closeException: Throwable) {
        // Keep the original failure as the one thrown; a failure from close() is only attached to
        // it as suppressed.
        cause.addSuppressed(closeException)
    }
}

package app.coroutines.internal

import java.util.concurrent.locks.LockSupport
import kotlinx.coroutines.DefaultExecutor
import kotlinx.coroutines.CancellableContinuation

/**
 * [EventLoop] bound to a single [thread].
 */
internal abstract class ThreadBoundEventLoop : EventLoop() {
    abstract val thread: Thread

    /**
     * Unparking from the loop's own thread is skipped, since that thread is running and so not
     * parked.
     */
    fun unpark() {
        val thread = thread
        if (Thread.currentThread() !== thread) {
            beforeUnpark()
            LockSupport.unpark(thread)
        }
    }

    override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) {
        DefaultExecutor.scheduleResumeAfterDelay(timeMillis, continuation)
    }
}

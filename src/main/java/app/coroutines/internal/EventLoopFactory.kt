package app.coroutines.internal

/** Factory function for [EventLoop]. */
internal object EventLoopFactory {
    /**
     * Binds the loop to the calling thread, so call this from that thread.
     */
    @JvmStatic
    fun createEventLoop(): EventLoop = ThreadEventLoop(Thread.currentThread())
}

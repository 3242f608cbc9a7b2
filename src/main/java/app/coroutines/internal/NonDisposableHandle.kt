package app.coroutines.internal

import kotlinx.coroutines.InternalCoroutinesApi

/**
 * Instance of a [DisposableHandle] that does nothing.
 */
@InternalCoroutinesApi
public object NonDisposableHandle : DisposableHandle, ChildHandle {
    override fun dispose() {}
    /**
     * Always false, since this handle has no parent to pass the cancellation to.
     */
    override fun childCancelled(cause: Throwable): Boolean = false
    override val parent: Job? get() = null
    override fun toString(): String = "NonDisposableHandle"
}

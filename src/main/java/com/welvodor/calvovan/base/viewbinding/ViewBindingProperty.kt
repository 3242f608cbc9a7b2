/*
 * A property delegate that creates a ViewBinding through viewBinder on the first read, caches it,
 * and drops the cache after the owner's lifecycle reports onDestroy. getValue records the owner
 * and registers the single clearObserver. On destroy, that observer forgets the owner, unregisters
 * itself and posts the clearing to the main thread, so reads made during the same destroy callback
 * still get the old binding.
 */
package com.welvodor.calvovan.base.viewbinding

import android.os.Handler
import android.os.Looper
import androidx.annotation.MainThread
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KProperty

/**
 * Delegate used to get a [ViewBinding] reference, cleared when the lifecycle owner is destroyed.
 */
abstract class ViewBindingProperty<in R : LifecycleOwner, out T : ViewBinding>(
    private val viewBinder: (R) -> T
) {
    private var binding: T? = null
    private var lifecycleOwner: R? = null


    @MainThread
    operator fun getValue(thisRef: R, property: KProperty<*>): T {
        // A cached binding returns early, so the observer is added only once per created binding.
        this.binding?.let { return it }

        this.lifecycleOwner = thisRef
        val lifecycle = requireLifecycleOwner(thisRef).lifecycle

        // isAtLeast(INITIALIZED) is false only for a DESTROYED lifecycle; in that case the binding
        // is still created and returned, but it is cleared on a later main-thread turn instead of
        // waiting for onDestroy.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            lifecycle.addObserver(clearObserver)
        } else {
            mainHandler.post {
                binding = null
            }
        }

        return viewBinder(thisRef).also { this.binding = it }
    }

    /**
     * Subclasses map thisRef to the LifecycleOwner whose destruction decides when the binding is
     * cleared.
     */
    abstract fun requireLifecycleOwner(thisRef: R): LifecycleOwner

    private inner class ClearLifecycleObserver : DefaultLifecycleObserver {
        @MainThread
        override fun onDestroy(owner: LifecycleOwner) {
            // A null owner means this destroy was already handled, so a repeated onDestroy does
            // nothing.
            val lifecycleOwner = this@ViewBindingProperty.lifecycleOwner ?: return
            this@ViewBindingProperty.lifecycleOwner = null
            requireLifecycleOwner(lifecycleOwner).lifecycle.removeObserver(clearObserver)

            mainHandler.post {
                binding = null
            }
        }
    }

    /**
     * The same instance is passed to addObserver and removeObserver, which is what lets the
     * removal find the registered observer.
     */
    private val clearObserver = ClearLifecycleObserver()

    companion object {
        @Suppress("Deprecation")
        @Deprecated("")
        private val mainHandler = Handler(Looper.getMainLooper())
    }
}

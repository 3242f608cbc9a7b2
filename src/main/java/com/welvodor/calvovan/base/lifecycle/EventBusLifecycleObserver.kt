/*
 * Ties the owner's EventBus subscription to its lifecycle: the owner is registered on ON_CREATE,
 * and on ON_DESTROY this observer is removed before the owner is unregistered.
 */
package com.welvodor.calvovan.base.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import org.greenrobot.eventbus.EventBus

open class EventBusLifecycleObserver : BaseLifecycleObserver() {
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        EventBus.getDefault().unregister(owner)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    open fun onCreate(owner: LifecycleOwner) {
        EventBus.getDefault().register(owner)
    }
}

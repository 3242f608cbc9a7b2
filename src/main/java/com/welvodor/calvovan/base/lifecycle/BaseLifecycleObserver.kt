/*
 * Detaches itself from the owner's lifecycle in onDestroy; only subclasses bind that method to a
 * lifecycle event.
 */
package com.welvodor.calvovan.base.lifecycle

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

open class BaseLifecycleObserver : LifecycleObserver {
    open fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
    }
}

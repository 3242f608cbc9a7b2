/*
 * Holds one lazily created ViewModelStore that every caller of the getter shares.
 */
package com.welvodor.calvovan.base.ext

import androidx.lifecycle.ViewModelStore

private val applicationViewModelStore: Lazy<ViewModelStore> = lazy {
    ViewModelStore()
}

fun getApplicationViewModelStore(): ViewModelStore = applicationViewModelStore.value

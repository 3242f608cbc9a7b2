/*
 * Ends a failed page load by clearing the list model's loading flag, and emits nothing downstream.
 */
package com.welvodor.calvovan.service.base.viewmodel

import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ListViewModel.onPageError(collector: FlowCollector<*>, e: Throwable) {
    setLoading(false)
}

/*
 * Runs as the system-page catch step and clears the list view model's loading flag.
 */
package com.welvodor.calvovan.message.viewmodel

import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<*>.systemPageCatch(model: ListViewModel) {
	model.setLoading(false)
}

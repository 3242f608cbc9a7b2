/*
 * Re-emits every Boolean from the repository's isInterestedIndustryClassifyDialogPop flow into
 * this collector, with no loading or failure wrapping applied.
 */
package com.welvodor.calvovan.base.widget.dialog.classify

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun FlowCollector<Boolean>.interestedIndustryDialogPopFlow(
    viewModel: InterestedClassifyViewModel,
    activityId: String,
) {
    val repository = viewModel.repository
    emitAll(repository.isInterestedIndustryClassifyDialogPop())
}

/*
 * Forwards each classification list from the repository's interested-industry query straight to
 * this collector, with no loading or failure wrapping.
 */
package com.welvodor.calvovan.base.widget.dialog.classify

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun FlowCollector<List<InterestedClassify>>.interestedIndustryClassifyListFlow(
    viewModel: InterestedClassifyViewModel,
    activityId: String,
) {
    val repository = viewModel.repository
    emitAll(repository.getInterestedIndustryClassifyList())
}

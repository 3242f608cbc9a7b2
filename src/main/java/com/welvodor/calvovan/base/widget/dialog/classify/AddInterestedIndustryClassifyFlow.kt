/*
 * Submits a list of JSON objects to the repository's industry-classification add call and forwards
 * its Boolean results to this collector.
 */
package com.welvodor.calvovan.base.widget.dialog.classify

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import org.json.JSONObject

internal suspend fun FlowCollector<Boolean>.addInterestedIndustryClassifyFlow(
    viewModel: InterestedClassifyViewModel,
    list: List<JSONObject>,
) {
    val repository = viewModel.repository
    // The wrapping order matches the classify variant: failureFlow on the inside, loadingFlow on
    // the outside.
    emitAll(
        viewModel.loadingFlow(
            viewModel.failureFlow(
                repository.addInterestedIndustryClassify(list)
            )
        )
    )
}

/*
 * Forwards the repository's circle-apply review flow into the collector, with the pair's string
 * first and its boolean second.
 */
package com.welvodor.calvovan.message.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class ReviewCircleApplyTransform(viewModel: MessageViewModel) {
    private val viewModel = viewModel

    suspend operator fun invoke(collector: FlowCollector<Any?>, item: Pair<String, Boolean>){
        collector.emitAll(viewModel.getRepository().reviewCircleApply(item.first, item.second))
    }
}

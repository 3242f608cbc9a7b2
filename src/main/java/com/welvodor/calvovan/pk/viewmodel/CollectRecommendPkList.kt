/*
 * Feeds the result of pkRepository.getRecommendPkList into the collector, wrapped in
 * onListLoadingStart and then onListLoadingCompletion.
 */
package com.welvodor.calvovan.pk.viewmodel

import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend inline fun PkViewModel.collectRecommendPkList(
    collector: FlowCollector<Any?>,
    userId: String
) {
    // emitAll suspends until the wrapped flow completes.
    collector.emitAll(
        onListLoadingCompletion(
            onListLoadingStart(
                pkRepository.getRecommendPkList(userId, LoginHelper.getUserId())
            )
        )
    )
}

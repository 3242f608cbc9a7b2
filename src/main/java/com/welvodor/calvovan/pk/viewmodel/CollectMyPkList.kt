/*
 * Feeds pkRepository.getMyPkList into the collector, wrapped by onListLoadingStart and then
 * onListLoadingCompletion.
 */
package com.welvodor.calvovan.pk.viewmodel

import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend inline fun PkViewModel.collectMyPkList(
    collector: FlowCollector<Any?>,
    userId: String
) {
    // The repository receives both userId and LoginHelper.getUserId().
    collector.emitAll(onListLoadingCompletion(onListLoadingStart(pkRepository.getMyPkList(userId, LoginHelper.getUserId()))))
}

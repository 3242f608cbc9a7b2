/*
 * Collects API string results through PkViewModelTransform6Collector, so failures update this view
 * model and successes reach downStream.
 */
package com.welvodor.calvovan.pk.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun PkViewModel.transform6(it: Flow<ApiResult<String>>, downStream: FlowCollector<String>) {
    it.collect(PkViewModelTransform6Collector(downStream, this))
}

/*
 * Emits the reviewed role info flow for the given skus, turning loading on before collection
 * starts and off if the repository flow throws.
 */
package com.welvodor.calvovan.service.base.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.review.ReviewRoleInfo
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onStart

internal suspend fun FlowCollector<ApiResult<ReviewRoleInfo>>.emitReviewRoleInfo(
    skus: String,
    loadingViewModel: ListViewModel,
    serverReviewViewModel: ServerReviewViewModel
) {
    emitAll(
        serverReviewViewModel.repository.getReviewedRoleInfo(skus)
            .onStart { onStartLoading(loadingViewModel) }
            .catch { onErrorLoading(loadingViewModel) }
    )
}

/*
 * Collects ApiResult values for review role info, updates the list view model's layout state for
 * each one and passes only successful payloads downstream; it suspends until the source flow
 * completes.
 */
package com.welvodor.calvovan.service.base.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.review.ReviewRoleInfo
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ReviewRoleInfo>.collectReviewRoleInfo(
    apiResultFlow: Flow<ApiResult<ReviewRoleInfo>>,
    loadingViewModel: ListViewModel
) {
    apiResultFlow.collect(ReviewRoleInfoCollector(this, loadingViewModel))
}

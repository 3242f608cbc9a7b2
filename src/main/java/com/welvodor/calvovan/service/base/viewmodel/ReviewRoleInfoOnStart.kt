/*
 * Sets the list view model's loading flag; it is called from an onStart operator, so it runs
 * before the upstream request flow is collected.
 */
package com.welvodor.calvovan.service.base.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.review.ReviewRoleInfo
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * 请求开始时进入加载状态
 */
internal suspend fun FlowCollector<ApiResult<ReviewRoleInfo>>.onStartLoading(loadingViewModel: ListViewModel) {
    loadingViewModel.setLoading(true)
}

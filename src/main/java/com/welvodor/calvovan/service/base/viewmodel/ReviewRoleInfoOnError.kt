/*
 * Clears the list view model's loading flag; it is called from a catch operator, so it runs only
 * when the upstream flow throws.
 */
package com.welvodor.calvovan.service.base.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.review.ReviewRoleInfo
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * 请求出错时结束加载状态
 */
internal suspend fun FlowCollector<ApiResult<ReviewRoleInfo>>.onErrorLoading(loadingViewModel: ListViewModel) {
    loadingViewModel.setLoading(false)
}

package com.welvodor.calvovan.base.widget.controller

import androidx.lifecycle.LifecycleOwner
import app.base.binding.BaseFragment
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import com.welvodor.calvovan.base.widget.controller.viewmodel.LoadingViewModel
import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

/**
 * Collects the flow while [lifecycleOwner] is resumed; the same as [collectIn].
 */
fun <T> Flow<T>.collectBy(lifecycleOwner: LifecycleOwner, action: (T) -> Unit): Job =
    collectIn(lifecycleOwner, action = action)

/**
 * The view model's loading state drives the host activity's progress dialog, and its failures
 * are shown as a toast; the same as [observeLoading] for a fragment.
 */
fun LoadingViewModel.collectDialogPagerBaseViewModel(fragment: BaseFragment) {
    observeLoading(fragment)
}

/**
 * The view model's list status ends the refresh or load-more of [refreshLayout]; the same as
 * [observePageListStatus].
 */
fun ListViewModel.collectRefreshLayoutBaseViewModel(refreshLayout: PageRefreshLayout, lifecycleOwner: LifecycleOwner) {
    observePageListStatus(refreshLayout, lifecycleOwner)
}

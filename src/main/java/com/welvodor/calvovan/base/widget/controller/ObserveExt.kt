package com.welvodor.calvovan.base.widget.controller

import android.app.Activity
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.base.binding.BaseDialogFragment
import app.base.binding.BaseFragment
import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import com.welvodor.calvovan.base.widget.controller.viewmodel.LoadingViewModel
import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

/*
 * The observers under the names the screens of the other version call them; each is the one its
 * doc names.
 */

/** [collectIn] */
fun <T> Flow<T>.observe(lifecycleOwner: LifecycleOwner, action: (T) -> Unit): Job =
    collectIn(lifecycleOwner, action = action)

/** [collectIn] */
fun <T> Flow<T>.observeData(lifecycleOwner: LifecycleOwner, action: (T) -> Unit): Job =
    collectIn(lifecycleOwner, action = action)

/** [collectIn] */
fun <T> Flow<T>.observeEvent(lifecycleOwner: LifecycleOwner, action: (T) -> Unit): Job =
    collectIn(lifecycleOwner, action = action)

/** [collectIn] */
fun <T> Flow<T>.observeList(lifecycleOwner: LifecycleOwner, action: (T) -> Unit): Job =
    collectIn(lifecycleOwner, action = action)

/** [collectIn] */
fun <T> Flow<T>.observeResult(lifecycleOwner: LifecycleOwner, action: (T) -> Unit): Job =
    collectIn(lifecycleOwner, action = action)

/** [collectIn] */
fun <T> Flow<T>.observeWithLifecycle(lifecycleOwner: LifecycleOwner, action: (T) -> Unit): Job =
    collectIn(lifecycleOwner, action = action)

/** [observeLoading] of the activity: its progress dialog and the failure toast. */
fun LoadingViewModel.bindActivity(activity: BaseActivity) = observeLoading(activity)

/** [observeLoading] of the dialog: its loading view and the failure toast. */
fun LoadingViewModel.bindLoading(fragment: BaseDialogFragment) = observeLoading(fragment)

/** [observeLoading] of the dialog: its loading view and the failure toast. */
fun LoadingViewModel.observeState(fragment: BaseDialogFragment) = observeLoading(fragment)

/** [observePageListStatus] */
fun ListViewModel.observeRefreshLayout(refreshLayout: PageRefreshLayout, lifecycleOwner: LifecycleOwner) =
    observePageListStatus(refreshLayout, lifecycleOwner)

/** The activity's content view ([getContentView]). */
fun Activity.getRootContentView(): ViewGroup? = getContentView()

// The observers in the call form, the view model passed first.

/** [observeLoading] of the activity. */
fun observeLoading(viewModel: LoadingViewModel, activity: BaseActivity) = viewModel.observeLoading(activity)

/** [observeLoading] of the fragment. */
fun observeLoading(viewModel: LoadingViewModel, fragment: BaseFragment) = viewModel.observeLoading(fragment)

/** [observeLoading] of the dialog. */
fun observeLoading(viewModel: LoadingViewModel, fragment: BaseDialogFragment) = viewModel.observeLoading(fragment)

/** [observePageListStatus] */
fun observePageListStatus(viewModel: ListViewModel, refreshLayout: PageRefreshLayout, lifecycleOwner: LifecycleOwner) =
    viewModel.observePageListStatus(refreshLayout, lifecycleOwner)

/** [observeListStatus] */
fun observeListStatus(viewModel: ListViewModel, refreshLayout: RefreshLayout, lifecycleOwner: LifecycleOwner) =
    viewModel.observeListStatus(refreshLayout, lifecycleOwner)

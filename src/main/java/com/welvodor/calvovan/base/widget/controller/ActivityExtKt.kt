/*
 * Provides extension helpers that show and hide a loading mask on a BaseActivity's content
 * FrameLayout, switch a FrameStateLayout to match a LoadingViewModel's layoutState, and react to
 * the model's isLoading and failure flows. The root view and the mask view are cached on the
 * activity. Mask add and remove are posted to the root view, so they run on the UI thread in call
 * order. Every observer goes through collectIn, which collects in the owner's lifecycleScope and
 * forwards values only while the lifecycle is at least the given state. Failures show a toast with
 * the exception message, or a fixed fallback text when the message is null.
 */
package com.welvodor.calvovan.base.widget.controller

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.base.binding.BaseDialogFragment
import app.base.binding.BaseFragment
import app.res4.LayoutRes2
import app.res4.StringRes2
import app.res4.ViewIds
import app.toast.ToastHelper
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.welvodor.calvovan.base.utils.LayoutInflateUtil
import com.welvodor.calvovan.base.utils.StringUtils
import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity
import com.welvodor.calvovan.base.widget.controller.viewmodel.LoadingViewModel
import com.welvodor.calvovan.base.widget.multistate.FrameStateLayout
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

fun Activity.getContentView(): ViewGroup? {
    return window.findViewById(android.R.id.content)
}

/**
 * Looks up the content frame once and caches it in rootView; the `!!` assumes the lookup found it.
 */
fun BaseActivity.getRootView(): FrameLayout {
    if (rootView == null) {
        rootView = window.findViewById(android.R.id.content);
    }
    return rootView!!
}

fun BaseActivity.getLoadingView(): View {
    // The loading mask is inflated lazily and cached on the activity
    if (loadingView == null) {
        loadingView = LayoutInflateUtil.inflate(LayoutRes2.base_view_status_mask_loading)
    }
    return loadingView!!
}

public fun BaseActivity.hideProgress() {
    // Posting keeps hide ordered after a show posted earlier, so show followed at once by hide
    // still leaves the mask removed.
    getRootView().post {
        removeLoadingView()
    }
}

private fun BaseActivity.removeLoadingView() {
    // Because of this check, a hide with no mask on screen does nothing.
    val hasView = isLoadingShow()
    if (hasView) {
        getRootView().removeView(getLoadingView())
    }
}
fun BaseActivity.isLoadingShow():Boolean {
    return getRootView().indexOfChild(getLoadingView()) != -1
}
private fun BaseActivity.addLoadingView() {
    val hasView = isLoadingShow()
    if (!hasView) {
        // The -1 width and height are MATCH_PARENT, so the mask covers the whole content area.
        getRootView().addView(getLoadingView(), -1, -1)
    }
}

public fun BaseActivity.showProgress(tip: String? = StringUtils.getString(StringRes2.base_loading)) {
    // Text and listener are set right away rather than in the post, so calling show again while
    // the mask is up only updates the tip.
    getLoadingView().findViewById<TextView>(ViewIds.tvwLoading).text = tip
    getLoadingView().findViewById<View>(ViewIds.flMask).setOnClickListener(this::onMaskClick)
    getRootView().post {
        addLoadingView()
    }
}

/**
 * Tapping the mask reports the click through ViewClickInjector and then dismisses the loading
 * mask.
 */
private fun BaseActivity.onMaskClick(view: View) {
    ViewClickInjector.viewOnClick(null, view)
    hideProgress()
}

/**
 * 通用业务观察
 */
public fun LoadingViewModel.observeLayoutState(
    stateLayout: FrameStateLayout,
    lifecycleOwner: LifecycleOwner,
    extraBlock: ((st: Int) -> Unit)? = null
) {

    layoutState.collectIn(lifecycleOwner) { state ->
        when (state) {
            LayoutStateType.STATE_CONTENT -> stateLayout.showContent()
            LayoutStateType.STATE_LOADING -> stateLayout.showLoading()
            LayoutStateType.STATE_EMPTY -> stateLayout.showEmpty()
            LayoutStateType.STATE_ERROR -> stateLayout.showError()
            LayoutStateType.STATE_NO_NETWORK -> stateLayout.showNetError()
        }
        // extraBlock runs after the when for every emitted state, including values that match no
        // branch.
        extraBlock?.invoke(state)
    }
}

/**
 * 通用业务观察
 */
public fun LoadingViewModel.observeLoading(
    activity: BaseActivity,
    errorAction: ((e: Throwable) -> Unit)? = null
) {
    isLoading.collectIn(activity) { loading ->
        if (loading) {
            activity.showProgress()
        } else {
            activity.hideProgress()
        }
    }

    // filterNotNull drops null failure values, so only real exceptions reach the toast.
    failure.filterNotNull().collectIn(activity) { exception ->
        ToastHelper.showPlainFormattedText(exception.message ?: "网络异常，请稍后重试")

        errorAction?.invoke(exception)
    }
}

/**
 * 通用业务观察
 */
public fun LoadingViewModel.observeLoading(
    fragment: BaseDialogFragment,
    errorAction: ((e: Throwable) -> Unit)? = null
) {
    isLoading.collectIn(fragment.viewLifecycleOwner) { loading ->
        if (loading) {
            fragment.showRootView()
        } else {
            fragment.hideRootView()
        }
    }

    failure.filterNotNull().collectIn(fragment.viewLifecycleOwner) { exception ->
        ToastHelper.showPlainFormattedText(exception.message ?: "网络异常，请稍后重试")

        errorAction?.invoke(exception)
    }
}

/**
 * 通用业务观察
 */
public fun LoadingViewModel.observeLoading(
    fragment: BaseFragment
) {
    // If the host activity is not a BaseActivity, the function returns and neither flow is
    // collected.
    val activity = fragment.activity as? BaseActivity ?: return
    isLoading.collectIn(fragment.viewLifecycleOwner) { loading ->
        if (loading) {
            activity.showProgress()
        } else {
            activity.hideProgress()
        }
    }

    failure.filterNotNull().collectIn(fragment.viewLifecycleOwner) { exception ->
        ToastHelper.showPlainFormattedText(exception.message ?: "网络异常，请稍后重试")
    }
}
/**
 * With the default RESUMED, values emitted while the owner is paused are not passed to action.
 */
public fun <T> Flow<T>.collectIn(
    lifecycleOwner: LifecycleOwner,
    minActiveState: Lifecycle.State = Lifecycle.State.RESUMED,
    action: (T) -> Unit
): Job {
    return lifecycleOwner.lifecycleScope.launch {
        this@collectIn.flowWithLifecycle(
            lifecycleOwner.lifecycle,
            minActiveState
        ).collect {
            action(it)
        }
    }
}


/**
 * repeatOnLifecycle suspends until the lifecycle is destroyed. It restarts upstream collection
 * each time the lifecycle reaches minActiveState and cancels it when the lifecycle drops below
 * that state. close() then ends the channel.
 */
public fun <T> Flow<T>.flowWithLifecycle(
    lifecycle: Lifecycle,
    minActiveState: Lifecycle.State
): Flow<T> = callbackFlow {
    lifecycle.repeatOnLifecycle(minActiveState) {
        this@flowWithLifecycle.collect {
            send(it)
        }
    }
    close()
}

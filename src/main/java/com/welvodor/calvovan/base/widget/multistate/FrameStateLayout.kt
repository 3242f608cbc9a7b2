/*
 * Switches a FrameLayout between its own children and one inflated state view. Each showX call
 * takes that state's StateInfo from PageStates and passes it to showState. showState hides every
 * child, inflates the state layout full size on top, fills its hint and wires its click ids.
 * showContent removes that view and shows the children again, and currentState records the last
 * state shown.
 */
package com.welvodor.calvovan.base.widget.multistate

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.state2.PageStates
import app.state2.StateInfo

/**
 * 多状态布局：内容、加载中、空、错误、无网络。状态布局取自 [PageStates.getInstance] 登记的信息，
 * 盖在内容之上；点击状态布局里登记的控件时回调 [setOnViewsClickListener] 设置的监听
 */
class FrameStateLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @LayoutStateType
    var currentState = LayoutStateType.STATE_CONTENT
        private set

    /**
     * The single inflated state view, kept so the next state change or showContent can remove it;
     * null while content shows.
     */
    private var stateView: View? = null

    private var onViewsClickListener: ((layout: FrameStateLayout, view: View) -> Unit)? = null

    fun setOnViewsClickListener(listener: (layout: FrameStateLayout, view: View) -> Unit) {
        onViewsClickListener = listener
    }

    fun showContent() {
        currentState = LayoutStateType.STATE_CONTENT
        stateView?.let { removeView(it) }
        stateView = null
        // Every child is made visible, so a child the caller had hidden before a state was shown
        // also comes back.
        for (i in 0 until childCount) {
            getChildAt(i).visibility = View.VISIBLE
        }
    }

    fun showLoading() = showState(LayoutStateType.STATE_LOADING, PageStates.getInstance().getLoadingInfo())

    fun showEmpty() = showState(LayoutStateType.STATE_EMPTY, PageStates.getInstance().getEmptyInfo())

    fun showError() = showState(LayoutStateType.STATE_ERROR, PageStates.getInstance().getErrorInfo())

    fun showNetError() =
        showState(LayoutStateType.STATE_NO_NETWORK, PageStates.getInstance().getNoNetworkInfo())

    private fun showState(@LayoutStateType state: Int, info: StateInfo) {
        // A state with no layout registered leaves the content showing.
        if (info.layoutId == -1) {
            showContent()
            return
        }
        currentState = state
        // The old state view is removed before the loop, so only content children are hidden, and
        // each call inflates a fresh view even when the state is unchanged.
        stateView?.let { removeView(it) }
        for (i in 0 until childCount) {
            getChildAt(i).visibility = View.GONE
        }
        val view = LayoutInflater.from(context).inflate(info.layoutId, this, false)
        // The hint is set only when both an id and a text are registered; an id missing from the
        // layout is skipped by the null-safe call.
        if (info.hintId != -1 && info.hintText != null) {
            view.findViewById<TextView>(info.hintId)?.text = info.hintText
        }
        info.clickViewIds.forEach { id ->
            view.findViewById<View>(id)?.setOnClickListener {
                onViewsClickListener?.invoke(this, it)
            }
        }
        stateView = view
        // Added last with MATCH_PARENT, so it covers the whole layout above the hidden content.
        addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }
}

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
 * A page that shows either its content (the children it holds) or one state over it: loading,
 * empty, error or no network, each with the layout, hint and retry views registered in
 * [PageStates]. Taps on a state's click views go to the listener of [setOnViewsClickListener].
 */
class FrameStateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @LayoutStateType
    var state: Int = LayoutStateType.STATE_CONTENT
        private set

    private var stateView: View? = null

    private var onViewsClickListener: ((FrameStateLayout, View) -> Unit)? = null

    fun setOnViewsClickListener(listener: (FrameStateLayout, View) -> Unit) {
        onViewsClickListener = listener
    }

    fun showContent() {
        removeStateView()
        state = LayoutStateType.STATE_CONTENT
        setContentVisible(true)
    }

    fun showLoading() = showState(LayoutStateType.STATE_LOADING, PageStates.getInstance().getLoadingInfo())

    fun showEmpty() = showState(LayoutStateType.STATE_EMPTY, PageStates.getInstance().getEmptyInfo())

    fun showError() = showState(LayoutStateType.STATE_ERROR, PageStates.getInstance().getErrorInfo())

    fun showNetError() = showState(LayoutStateType.STATE_NO_NETWORK, PageStates.getInstance().getNoNetworkInfo())

    /** A state with no layout registered shows the content. */
    private fun showState(@LayoutStateType newState: Int, info: StateInfo) {
        if (info.layoutId == -1) {
            showContent()
            return
        }
        removeStateView()
        val view = LayoutInflater.from(context).inflate(info.layoutId, this, false)
        if (info.hintId != -1 && info.hintText != null) {
            view.findViewById<TextView>(info.hintId)?.text = info.hintText
        }
        info.clickViewIds.forEach { id ->
            view.findViewById<View>(id)?.setOnClickListener { onViewsClickListener?.invoke(this, it) }
        }
        setContentVisible(false)
        addView(view)
        stateView = view
        state = newState
    }

    private fun removeStateView() {
        stateView?.let { removeView(it) }
        stateView = null
    }

    private fun setContentVisible(visible: Boolean) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child !== stateView) {
                child.visibility = if (visible) View.VISIBLE else View.GONE
            }
        }
    }
}

package com.welvodor.calvovan.base.widget.multistate

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.state2.PageStates
import app.state2.StateInfo
import com.welvodor.calvovan.R

/**
 * A frame that shows either its content (the children of its layout) or the view of a page
 * state: loading, empty, error or no network. The state views are the layouts the attributes
 * name, else those registered on [PageStates]; taps on their click views go to the listener of
 * [setOnViewsClickListener] (the retry of the page).
 */
class FrameStateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    @LayoutStateType
    var currentState = LayoutStateType.STATE_CONTENT
        private set

    private val layoutIds = HashMap<Int, Int>()
    private var contentViews: List<View> = emptyList()
    private var stateView: View? = null
    private var clickListener: ((FrameStateLayout, View) -> Unit)? = null

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.FrameStateLayout)
        layoutIds[LayoutStateType.STATE_LOADING] = typedArray.getResourceId(R.styleable.FrameStateLayout_loadingView, -1)
        layoutIds[LayoutStateType.STATE_EMPTY] = typedArray.getResourceId(R.styleable.FrameStateLayout_emptyView, -1)
        layoutIds[LayoutStateType.STATE_ERROR] = typedArray.getResourceId(R.styleable.FrameStateLayout_errorView, -1)
        layoutIds[LayoutStateType.STATE_NO_NETWORK] = typedArray.getResourceId(R.styleable.FrameStateLayout_noNetworkView, -1)
        typedArray.recycle()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        contentViews = (0 until childCount).map { getChildAt(it) }
    }

    /** Called with this layout and the tapped view, for the click views of the state views. */
    fun setOnViewsClickListener(listener: (FrameStateLayout, View) -> Unit) {
        clickListener = listener
    }

    fun showContent() = showState(LayoutStateType.STATE_CONTENT)
    fun showLoading() = showState(LayoutStateType.STATE_LOADING)
    fun showEmpty() = showState(LayoutStateType.STATE_EMPTY)
    fun showError() = showState(LayoutStateType.STATE_ERROR)
    fun showNetError() = showState(LayoutStateType.STATE_NO_NETWORK)

    private fun stateInfo(@LayoutStateType state: Int): StateInfo {
        val states = PageStates.getInstance()
        val info = when (state) {
            LayoutStateType.STATE_LOADING -> states.getLoadingInfo()
            LayoutStateType.STATE_EMPTY -> states.getEmptyInfo()
            LayoutStateType.STATE_ERROR -> states.getErrorInfo()
            else -> states.getNoNetworkInfo()
        }
        val ownLayout = layoutIds[state] ?: -1
        return if (ownLayout != -1) info.copy(layoutId = ownLayout) else info
    }

    /** Shows the content, or the view of state over it (no view when none is registered). */
    private fun showState(@LayoutStateType state: Int) {
        currentState = state
        stateView?.let { removeView(it) }
        stateView = null
        if (state == LayoutStateType.STATE_CONTENT) {
            contentViews.forEach { it.visibility = View.VISIBLE }
            return
        }
        contentViews.forEach { it.visibility = View.GONE }
        val info = stateInfo(state)
        if (info.layoutId == -1) return
        val view = LayoutInflater.from(context).inflate(info.layoutId, this, false)
        info.hintText?.let { text -> view.findViewById<TextView>(info.hintId)?.text = text }
        info.clickViewIds.forEach { id ->
            view.findViewById<View>(id)?.setOnClickListener { clicked -> clickListener?.invoke(this, clicked) }
        }
        addView(view)
        stateView = view
    }
}

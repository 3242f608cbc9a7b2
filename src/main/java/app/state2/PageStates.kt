/*
 * Keeps one layout description per page state, keyed by an integer state value, and hands them
 * back on request. Each setter passes its fixed state number and arguments to putState, which
 * replaces an existing entry or appends a new one. Setters return the same object, so calls can be
 * chained. Lookups fall back to a default StateInfo that carries only the state number. One shared
 * instance is reachable through getInstance.
 */
package app.state2

import androidx.annotation.IdRes
import androidx.annotation.LayoutRes

/**
 *  describe : 页面状态信息辅助类
 */
class PageStates {

    /**
     * 所有自定义状态列表
     */
    private val states: MutableList<StateInfo> = arrayListOf()

    /**
     * 添加状态
     * 已存在，则会覆盖
     */
    private fun putState(
        status: Int,
        @LayoutRes layoutId: Int,
        @IdRes hintId: Int,
        hintText: String?,
        vararg clickViewIds: Int
    ): PageStates {
        // indexOfFirst gives -1 when the state is not yet stored, so each state value keeps at
        // most one entry, with the newest settings winning.
        val index = states.indexOfFirst { it.state == status }
        val stateInfo =
            StateInfo(status, layoutId, hintId, hintText, clickViewIds.toList())
        if (index != -1) {
            states[index] = stateInfo
        } else {
            states.add(stateInfo)
        }
        // Returning this allows chains such as setErrorState(a).setEmptyState(b) on one object.
        return this
    }

    /**
     * An unregistered status, for example 5, yields StateInfo(5) with layoutId -1, hintId -1, null
     * text and no click ids, so callers can spot an unset state by layoutId == -1.
     */
    fun getStateInfo(status: Int) : StateInfo =
        states.firstOrNull { it.state == status } ?: StateInfo(status)

    // 状态值：1 加载中，2 错误，3 空，4 无网络
    fun getErrorInfo() = getStateInfo(2)

    fun getEmptyInfo() = getStateInfo(3)

    fun getLoadingInfo() = getStateInfo(1)

    fun getNoNetworkInfo() = getStateInfo(4)

    /**
     * 错误布局
     */
    @JvmOverloads
    fun setErrorState(
        @LayoutRes layoutId: Int,
        @IdRes hintTextId: Int = -1,
        hintText: String? = null,
        @IdRes vararg clickViewIds: Int
    ): PageStates = putState(
        status = 2,
        layoutId = layoutId,
        hintId = hintTextId,
        hintText = hintText,
        clickViewIds = *clickViewIds
    )

    /**
     * 空布局
     */
    @JvmOverloads
    fun setEmptyState(
        @LayoutRes layoutId: Int,
        @IdRes hintTextId: Int = -1,
        hintText: String? = null,
        @IdRes vararg clickViewIds: Int
    ): PageStates = putState(
        status = 3,
        layoutId = layoutId,
        hintId = hintTextId,
        hintText = hintText,
        clickViewIds = *clickViewIds
    )

    /**
     * 空布局，带提示文字
     */
    fun setEmptyStateWithTips(
        @LayoutRes layoutId: Int,
        @IdRes hintTextId: Int,
        hintText: String?
    ): PageStates = setEmptyState(layoutId, hintTextId, hintText)

    /**
     * 加载中布局
     */
    @JvmOverloads
    fun setLoadingState(
        @LayoutRes layoutId: Int,
        @IdRes hintTextId: Int = -1,
        hintText: String? = null
    ): PageStates = putState(
        status = 1,
        layoutId = layoutId,
        hintId = hintTextId,
        hintText = hintText
    )

    /**
     * 无网络加载
     */
    @JvmOverloads
    fun setNoNetworkState(
        @LayoutRes layoutId: Int,
        @IdRes hintTextId: Int = -1,
        hintText: String? = null,
        @IdRes vararg clickViewIds: Int
    ): PageStates = putState(
        status = 4,
        layoutId = layoutId,
        hintId = hintTextId,
        hintText = hintText,
        clickViewIds = *clickViewIds
    )


    /**
     * 默认共享实例
     */
    companion object {

        // Every getInstance call returns this same object, so states set through it are seen by
        // all its users.
        private var defaultInstance = PageStates()

        // @JvmStatic lets Java code call PageStates.getInstance() without going through Companion.
        @JvmStatic
        fun getInstance() = defaultInstance
    }

}

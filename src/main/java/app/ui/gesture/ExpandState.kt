package app.ui.gesture

/**View 展开上下状态同步
 */
interface ExpandState {
    /**
     * Start and end are separate values, so opening and closing can trigger at different
     * positions.
     */
    fun getStart(): Int //触发展开位置
    fun getEnd(): Int //触发收起位置
    fun isOpen(): Boolean//是否展开
}

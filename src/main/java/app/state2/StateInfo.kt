package app.state2

import androidx.annotation.IdRes
import androidx.annotation.LayoutRes

/**
 *  describe : 状态辅助实体类,用于保存状态信息
 */
data class StateInfo(
    val state: Int = -1,
    @LayoutRes var layoutId: Int = -1,
    @IdRes var hintId: Int = -1,
    var hintText: String? = null,
    val clickViewIds: List<Int> = emptyList()
)

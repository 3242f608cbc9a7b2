package com.welvodor.calvovan.base.widget.recyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.welvodor.calvovan.base.utils.KeyboardUtils

/**
 * 列表开始拖动时收起软键盘（搜索结果等带输入框的页面）
 */
class AutoHideKeyboardRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state == SCROLL_STATE_DRAGGING) {
            KeyboardUtils.hideKeyboard(this)
        }
    }
}

package app.ui.listeners

import android.view.View

/**
 * Implementations must accept a null view, as the parameter is nullable.
 */
interface FocusChangeListener {
    /**
     * Sự kiện thay đổi tiêu điểm
     * @param view View có tiêu điểm thay đổi
     * @param b    Có được tập trung hay không
     */
    fun onFocusChange(view: View?, b: Boolean)
}

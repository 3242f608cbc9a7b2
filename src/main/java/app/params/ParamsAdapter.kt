/*
 * Shows each PkParams as a toggle button that has its text as the label in both states and is
 * checked as the item's flag says.
 */
package app.params

import android.widget.ToggleButton
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.module.pk.PkParams
import app.res.params.LayoutIds
import app.res4.ViewIds

/**
 * 筛选弹窗adapter
 */
class ParamsAdapter : BaseQuickAdapter<PkParams, BaseViewHolder>(LayoutIds.base_params_pop_item) {
    override fun convert(holder: BaseViewHolder, item: PkParams) {
        holder.getView<ToggleButton>(ViewIds.user_tv_params).apply {
            textOn = item.params
            textOff = item.params
            isChecked = item.isChecked
            // The toggle is not clickable, so taps reach the item click handler set in
            // ParamsPopupWindow instead of flipping the toggle on their own.
            isClickable = false
        }
    }
}

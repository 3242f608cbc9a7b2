/*
 * Binds one sex option per row, showing its name and marking the selected option.
 */
package app.di

import app.res4.LayoutRes2
import app.res4.ViewIds
import app.res.style.ColorIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.module.Sex

class SexAdapter : BaseQuickAdapter<Sex, BaseViewHolder>(LayoutRes2.base_item_sex) {
    override fun convert(holder: BaseViewHolder, item: Sex) {
        holder.setText(ViewIds.tv_sex, item.name)
        // A selected row gets blue text and a visible tick. Otherwise the normal text color is
        // used and the tick is hidden. Both branches are set because holders are recycled.
        if (item.isSelected) {
            holder.setTextColorRes(ViewIds.tv_sex, ColorIds.common_blue)
            holder.setVisible(ViewIds.iv_tick, true)
        } else {
            holder.setTextColorRes(ViewIds.tv_sex, ColorIds.common_text_normal)
            holder.setVisible(ViewIds.iv_tick, false)
        }
    }
}

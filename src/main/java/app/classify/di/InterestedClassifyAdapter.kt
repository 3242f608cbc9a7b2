/*
 * Binds each InterestedIndustryClassify row to one checkbox that shows the item's name and
 * reflects its isSelected flag, without registering any click handling of its own.
 */
package app.classify.di

import app.res4.LayoutRes2
import app.res4.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.module.InterestedIndustryClassify
import com.welvodor.calvovan.base.widget.check.ShieldAutoCheckBox

class InterestedClassifyAdapter :
    BaseQuickAdapter<InterestedIndustryClassify, BaseViewHolder>(LayoutRes2.base_item_dialog_interested_classify2) {

    override fun convert(holder: BaseViewHolder, item: InterestedIndustryClassify) {
        val shieldAutoCheckBox = holder.getView<ShieldAutoCheckBox>(ViewIds.cb_classify)

        shieldAutoCheckBox.text = item.name
        // Assigned on every bind so that a recycled holder never keeps another row's checked
        // state.
        shieldAutoCheckBox.isChecked = item.isSelected
    }

}

/*
 * Binds each InterestedIndustryClassify row to a checkbox showing its name and selection state,
 * plus a square icon loaded from the item's icon value into an image view of the same row.
 */
package app.classify.di

import android.widget.ImageView
import app.res4.LayoutRes2
import app.res4.ViewIds
import app.ui.util.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.module.InterestedIndustryClassify
import com.welvodor.calvovan.base.widget.check.ShieldAutoCheckBox

class InterestedIndustryAdapter :
    BaseQuickAdapter<InterestedIndustryClassify, BaseViewHolder>(LayoutRes2.base_item_dialog_interested_industry) {

    override fun convert(holder: BaseViewHolder, item: InterestedIndustryClassify) {
        val shieldAutoCheckBox = holder.getView<ShieldAutoCheckBox>(ViewIds.cb_industry)

        shieldAutoCheckBox.text = item.name
        shieldAutoCheckBox.isChecked = item.isSelected

        val imageView = holder.getView<ImageView>(ViewIds.iv_industry)

        // Loaded on every bind so that a recycled row's previous icon is replaced by this item's
        // one.
        ImageLoader.loadSquareImage(imageView, item.icon)
    }

}

/*
 * Lists PrimaryClassify entries with their value as text and a fixed add icon, and reports taps on
 * that icon as child clicks.
 */
package app.classify.di

import app.res4.DrawableIds
import app.res4.LayoutRes2
import app.res4.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welvodor.calvovan.base.bridge.module.selection.PrimaryClassify
import com.welvodor.calvovan.base.widget.dialog.classify.PrimaryClassifyHolder

class PrimaryClassifyAddAdapter : BaseQuickAdapter<PrimaryClassify, PrimaryClassifyHolder>(
    LayoutRes2.base_item_item_dialog_classification
) {

    init {
        // Without this registration, taps on the icon would not reach an item-child click listener
        // set by the owner.
        addChildClickViewIds(ViewIds.ivw_modify)
    }

    override fun convert(holder: PrimaryClassifyHolder, item: PrimaryClassify) {
        holder.binding.tvwClassification.text = item.value
        holder.binding.ivwModify.setImageResource(DrawableIds.base_dialog_add)
    }

}

/*
 * Provides the type-1 quick-order card for other products, adding a numbered title and a confirmed
 * delete action to the base binding.
 */
package com.welvodor.calvovan.service.order.client.ui.adapter.provider

import android.widget.TextView
import app.context.setOnSafeClickListener
import app.res5.LayoutIds
import app.res5.ViewIds
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.module.service.order.QuickOrderProduct
import com.welvodor.calvovan.base.widget.helper.DialogHelper

/**
 * 其他产品
 */
class OtherQuickItemProvider : BaseQuickItemProvider() {

    override val itemViewType: Int
        get() = 1

    override val layoutId: Int
        get() = LayoutIds.srvoc_item_other_quick

    override fun convert(helper: BaseViewHolder, item: QuickOrderProduct) {
        super.convert(helper, item)
        // The title and the delete click are set again on every full bind, so the number follows
        // the card's current position.
        helper.getView<TextView>(ViewIds.srvoc_tv_title).run {
            // The title counts from 1, so the item at adapter position 0 shows number 1.
            this.text = "订购产品 ${helper.adapterPosition + 1}"
            // 删除
            setOnSafeClickListener {
                DialogHelper.createConfirmDialog(this.context, "是否确定删除订购产品") {
                    // Removal runs only after the delete button is confirmed; the dialog dismisses
                    // itself.
                    removeItem(item.id, item)
                }.run {
                    setButtonTexts("取消", "删除")
                    show()
                }
            }
        }
    }
}

/*
 * Binds each product part of an order detail to a row with icon, classification, name and amount.
 * Row backgrounds alternate by position.
 */
package user.adapter

import app.res.style.ColorIds
import app.user.res.LayoutIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welvodor.calvovan.base.bridge.module.cart.GoodsOrderDetail
import com.welvodor.calvovan.user.ui.adapter.holder.OrderDetailHolder

/**
 * 历史购买订单（二级）- Adapter
 */
class OrderDetailAdapter :
    BaseQuickAdapter<GoodsOrderDetail.ProductPart, OrderDetailHolder>(LayoutIds.user_order_detail_item) {

    override fun convert(holder: OrderDetailHolder, item: GoodsOrderDetail.ProductPart) {
        holder.binding.apply {
            modelImage.setImageUrl(item.iconUrl)
            classifyText.text = item.classifyName
            modelText.text = item.name
            amountText.text = item.amount.toString()
            // The background is taken from the holder's position at bind time and applied as a
            // resource id.
            root.setBackgroundResource(getRowBackground(holder.adapterPosition))
        }
    }

    /**
     * 根据 position 返回背景色（偶数行白色，奇数行浅灰色）
     */
    fun getRowBackground(adapterPosition: Int): Int {
        // Position 0 gives white and 3 gives gray. A position of -1 leaves a remainder of -1, so
        // it gets gray.
        return if (adapterPosition % 2 == 0) {
            ColorIds.common_white
        } else {
            ColorIds.common_bg_gray
        }
    }
}

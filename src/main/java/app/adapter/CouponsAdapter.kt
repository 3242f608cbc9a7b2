/*
 * Fills a CouponsItemLayout for each CouponsInfo. The name is always set, type 2 coupons get a
 * right arrow, and inUse picks between the highlighted binder and the plain binder. Both binders
 * fall back to noDiscountText when hasDiscount is false.
 */
package app.adapter

import app.res4.DrawableIds
import app.resource.ServiceLayoutIds
import app.resource.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.module.service.order.CouponsInfo
import com.welvodor.calvovan.service.base.ui.widget.customer.CouponsItemLayout

/**
 * @Desc:优惠券
 */

class CouponsAdapter : BaseQuickAdapter<CouponsInfo, BaseViewHolder>(ServiceLayoutIds.srvb_layout_item_coupons_info) {

    override fun convert(holder: BaseViewHolder, item: CouponsInfo) {
        holder.getView<CouponsItemLayout>(ViewIds.srvb_card_coupons)
            .let {
                it.setCouponsName(item.name)
                // Type 2 is the only coupon type that sets the right arrow icon here.
                if (item.type == 2) {
                    it.setRightIcon(DrawableIds.base_right_arrow)
                }
                if (item.inUse) {
                    bindInUseCoupon(it, item)
                } else {
                    bindUnusedCoupon(it, item)
                }
            }
    }

    fun bindInUseCoupon(layout: CouponsItemLayout, info: CouponsInfo) {
        // Discount text and price are shown highlighted, together with the negotiable flag, only
        // when hasDiscount is true.
        if (info.hasDiscount) {
            layout.setCouponsAndPriceHighlight(info.discountDesc, info.discountPrice, info.discountPriceIsNegotiable)
        } else {
            layout.setUnStrikeCouponsText(info.noDiscountText)
        }
    }

    fun bindUnusedCoupon(layout: CouponsItemLayout, info: CouponsInfo) {
        // The hint is checked first, so a type 2 coupon whose isDefaultHintShow() is true shows
        // defaultHint even when it also has a discount. A type 1 coupon with a discount skips the
        // hint and shows the plain price.
        if (info.type == 2 && info.isDefaultHintShow()) {
            layout.setHint(info.defaultHint)
        } else if (info.hasDiscount) {
            layout.setCouponsAndPrice(info.discountDesc, info.discountPrice, info.discountPriceIsNegotiable)
        } else {
            layout.setUnStrikeCouponsText(info.noDiscountText)
        }
    }
}

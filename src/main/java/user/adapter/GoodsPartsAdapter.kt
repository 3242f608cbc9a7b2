/*
 * Binds each Parts entry to a row showing its name and amount through the holder's view binding.
 */
package user.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import app.user.res.LayoutIds
import com.welvodor.calvovan.base.bridge.module.cart.Parts
import com.welvodor.calvovan.user.ui.adapter.holder.GoodsPartsHolder

/**
 * 商品配件适配器
 * 显示零件名称和数量
 */
class GoodsPartsAdapter : BaseQuickAdapter<Parts, GoodsPartsHolder>(LayoutIds.user_goods_parts_item) {
    override fun convert(holder: GoodsPartsHolder, item: Parts) {
        holder.binding.apply {
            userTvPartsName.text = item.name
            // The amount gets an "x" prefix, e.g. 3 shows as "x3".
            userTvPartsAmount.text = "x${item.amount}"
        }
    }
}

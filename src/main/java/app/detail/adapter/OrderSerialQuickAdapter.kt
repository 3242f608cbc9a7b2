/*
 * Binds an order's part rows: full binds and "payload_number" partial binds both end in the
 * subclass's bindPriceInfo with the row's selected amount and price info.
 */
package app.detail.adapter

import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.module.service.ServerPriceInfo
import com.welvodor.calvovan.base.bridge.module.service.order.ServerOrderSerial

/**
 * 订单的零件列表
 */
abstract class OrderSerialQuickAdapter(@LayoutRes layoutResId: Int) :
        BaseQuickAdapter<ServerOrderSerial, BaseViewHolder>(layoutResId) {

    abstract fun bindPriceInfo(helper: BaseViewHolder, amount: Int, priceInfo: ServerPriceInfo)

    @CallSuper
    override fun convert(holder: BaseViewHolder, item: ServerOrderSerial) {
        bindPriceInfo(holder, item.selectedAmount, item.unitPriceInfo)
    }

    /**
     * Copies the list, so later changes to the caller's list don't reach the adapter; typed row
     * state is not carried over.
     */
    fun replaceList(serialList: List<ServerOrderSerial>) {
        //新的零件列表刷新
        setList(serialList.toList())
    }


    @CallSuper
    override fun convert(holder: BaseViewHolder, item: ServerOrderSerial, payloads: List<Any>) {
        // Only the first payload is checked; any other first payload leaves the row as it was.
        if (payloads.isEmpty()) {
            convert(holder, item)
        } else if ("payload_number" == payloads[0]) {//购物车同步、更新零件数量
            bindPriceInfo(holder, item.selectedAmount, item.unitPriceInfo)
        }
    }

}

/*
 * Simple spare-part search rows for devices, built on SerialQuickAdapter. The base convert runs
 * first, then this class fills name, description, icon and a button label. The base class's
 * bindPriceInfo hook fills the count and price. hasUnitPrice and buttonText are fixed per adapter
 * instance, so every row shares the same price visibility and button text. Taps on the choose view
 * are registered for child-click handling.
 */
package app.order.adapter

import androidx.annotation.CallSuper
import app.context.setInvisible
import app.detail.adapter.SerialQuickAdapter
import app.res5.LayoutIds
import app.res5.ViewIds
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.module.service.ServerPriceInfo
import com.welvodor.calvovan.base.bridge.module.service.ServerSerial
import com.welvodor.calvovan.base.widget.image.ListImageView
import com.welvodor.calvovan.base.widget.textview.MessageRedDotView
import com.welvodor.calvovan.service.base.ui.widget.UnitPriceLayout

/**
 * 备件搜索简易样式设备
 */
class SearchSpareSerialAdapter(private val hasUnitPrice: Boolean, private val buttonText: String) : SerialQuickAdapter(LayoutIds.srvoc_item_search_machine_spares) {

    init {
        addChildClickViewIds(ViewIds.srvoc_fl_choose_product)
    }

    @CallSuper
    override fun convert(holder: BaseViewHolder, item: ServerSerial) {
        super.convert(holder, item)
        holder.setText(ViewIds.srvoc_tv_name, item.name)
        // Prefers productName for the description and falls back to introduce when productName is
        // empty.
        if (item.productName.isNotEmpty()) {
            holder.setText(ViewIds.srvoc_tv_desc, item.productName)
        } else {
            holder.setText(ViewIds.srvoc_tv_desc, item.introduce)
        }
        holder.getView<ListImageView>(ViewIds.srvoc_iv_series).setImageUrl(item.iconUrl)
        // The same constructor-supplied label is written to every row's button.
        holder.setText(ViewIds.srvoc_btn_choose_specs, buttonText)
    }

    override fun bindPriceInfo(holder: BaseViewHolder, position: Int, unitPriceInfo: ServerPriceInfo) {
        // Reuses the position argument as the red-dot count.
        holder.getView<MessageRedDotView>(ViewIds.srvoc_tv_count)
                .setMessageCount(position)
        val priceLayout = holder.getView<UnitPriceLayout>(ViewIds.srvoc_layout_total_price)
        // Visibility is set in both branches so recycled rows don't inherit the previous row's
        // state.
        if (hasUnitPrice) {
            priceLayout.setInvisible(false)
            priceLayout.setUnitPrice(unitPriceInfo)
        } else {
            priceLayout.setInvisible(true)
        }
    }

}

/*
 * Lists ServerSerial entries for choosing machine spares on top of SerialQuickAdapter, adding
 * name, introduction, icon and a caller-supplied button label after the base binding.
 * bindPriceInfo overrides a SerialQuickAdapter hook: it puts a count on the red-dot badge and
 * fills the unit price layout only when hasUnitPrice is true. The choose-product frame is
 * registered at construction so taps on it arrive as child clicks.
 */
package app.order.adapter

import androidx.annotation.CallSuper
import app.context.setInvisible
import app.detail.adapter.SerialQuickAdapter
import app.res5.LayoutIds
import app.order.res.ViewIds
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.module.service.ServerPriceInfo
import com.welvodor.calvovan.base.bridge.module.service.ServerSerial
import com.welvodor.calvovan.base.widget.image.ListImageView
import com.welvodor.calvovan.base.widget.textview.MessageRedDotView
import com.welvodor.calvovan.service.base.ui.widget.UnitPriceLayout

class ChooseMachineSparesAdapter(
    val hasUnitPrice: Boolean, val buttonText: String
): SerialQuickAdapter(LayoutIds.srvoc_item_choose_machine_spares) {

    init {
        // Child-click listeners attached by the adapter's owner receive taps on this frame.
        addChildClickViewIds(ViewIds.srvoc_fl_choose_product)
    }

    /**
     * CallSuper obliges subclass overrides to call this, so the base serial binding and these
     * fields stay bound together.
     */
    @CallSuper
    override fun convert(holder: BaseViewHolder, item: ServerSerial) {
        super.convert(holder, item)
        holder.setText(ViewIds.srvoc_tv_name, item.name)
        holder.setText(ViewIds.srvoc_tv_desc, item.introduce)
        holder.getView<ListImageView>(ViewIds.srvoc_iv_series).setImageUrl(item.iconUrl)
        holder.setText(ViewIds.srvoc_btn_choose_specs, buttonText)
    }

    override fun bindPriceInfo(holder: BaseViewHolder, serialId: Int, unitPriceInfo: ServerPriceInfo) {
        with(holder) {
            val priceCountView = getView<MessageRedDotView>(ViewIds.srvoc_tv_count)
            // serialId is passed as the badge's message count.
            priceCountView.setMessageCount(serialId)

            getView<UnitPriceLayout>(ViewIds.srvoc_layout_total_price).apply {
                // With hasUnitPrice false, the layout is hidden and no price is set on it.
                if (hasUnitPrice) {
                    setInvisible(false)
                    setUnitPrice(unitPriceInfo)
                } else {
                    setInvisible(true)
                }
            }
        }
    }
}

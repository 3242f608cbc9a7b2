/*
 * Sectioned series list on top of SerialSectionAdapter. Headers only show the section title.
 * Content rows let the base bindContent run first, then add the series name and icon. The base
 * class's bindPriceInfo hook sets the count badge and the unit price. hasUnitPrice decides for
 * every row whether that price is visible. Taps on the choose view reach the owner through
 * child-click registration in init.
 */
package app.order.adapter

import androidx.annotation.CallSuper
import app.context.setInvisible
import app.detail.adapter.SerialSectionAdapter
import app.res5.LayoutIds
import app.res5.ViewIds
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.module.section.CommonSection
import com.welvodor.calvovan.base.bridge.module.service.ServerPriceInfo
import com.welvodor.calvovan.base.bridge.module.service.ServerSerial
import com.welvodor.calvovan.base.widget.image.ListImageView
import com.welvodor.calvovan.base.widget.textview.MessageRedDotView
import com.welvodor.calvovan.service.base.ui.widget.UnitPriceLayout

class SeriesSectionAdapter(private val hasUnitPrice: Boolean) : SerialSectionAdapter(LayoutIds.srvoc_item_section_series_priamy, LayoutIds.srvoc_item_section_prod_choose) {

    init {
        addChildClickViewIds(ViewIds.srvoc_fl_choose_product)
    }

    @CallSuper
    override fun bindContent(holder: BaseViewHolder, itemContent: ServerSerial, headerId: String, headerTitle: String) {
        // The base binding runs before the name and icon are applied; headerId and headerTitle are
        // passed through unchanged.
        super.bindContent(holder, itemContent, headerId, headerTitle)
        holder.setText(ViewIds.srvoc_tv_name, itemContent.name)
        holder.getView<ListImageView>(ViewIds.srvoc_iv_series).setImageUrl(itemContent.iconUrl)
    }

    override fun bindPriceInfo(holder: BaseViewHolder, position: Int, unitPriceInfo: ServerPriceInfo) {
        // The count shown on the red dot is the position value passed in.
        holder.getView<MessageRedDotView>(ViewIds.srvoc_tv_count)
                .setMessageCount(position)
        val priceLayout = holder.getView<UnitPriceLayout>(ViewIds.srvoc_layout_total_price)
        // With hasUnitPrice false the price layout is hidden and setUnitPrice is never called.
        if (hasUnitPrice) {
            priceLayout.setInvisible(false)
            priceLayout.setUnitPrice(unitPriceInfo)
        } else {
            priceLayout.setInvisible(true)
        }
    }

    @CallSuper
    override fun convertHeader(helper: BaseViewHolder, item: CommonSection<ServerSerial>) {
        // Header binding sets only the title text.
        helper.setText(ViewIds.srvb_tv_header_title, item.headerTitle)
    }

}

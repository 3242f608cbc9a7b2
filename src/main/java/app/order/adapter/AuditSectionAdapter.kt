/*
 * Renders a sectioned audit list. Each section header shows a status title whose colour comes from
 * an integer state. Each content row shows either a single product's amount layout or, for item
 * type -101, a horizontal strip of icons taken from several products. The base section adapter
 * receives the header and content layouts, and init registers the extra layout for type -101. Any
 * row click opens the shared audit detail screen for that row's headerId.
 */
package app.order.adapter

import app.res5.LayoutIds
import app.res5.ViewIds
import app.res.style.ColorIds
import app.res.style.DrawableIds
import app.recyclerview.BaseSectionAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.module.section.AuditSection
import com.welvodor.calvovan.base.bridge.module.service.shared.SharedProduct
import com.welvodor.calvovan.base.bridge.utils.ServiceOrderJumpUtil
import com.welvodor.calvovan.base.utils.DensityUtils
import com.welvodor.calvovan.service.base.ui.widget.customer.MoreHorizontalItemLayout
import com.welvodor.calvovan.service.base.ui.widget.customer.amount.PartsInvAmountLayout

class AuditSectionAdapter : BaseSectionAdapter<SharedProduct, AuditSection, BaseViewHolder>(
        LayoutIds.srvoc_item_section_audit_priamy, LayoutIds.srvoc_item_section_audit_product) {

    init {
        // -101：多个产品合并展示的条目类型
        addItemType(-101, LayoutIds.srvoc_item_section_audit_more_product)
        // The click resolves the row to its headerId, so header and content rows of the same
        // section open the same detail screen.
        setOnItemClickListener { adapter, view, position ->
            val item = getItem(position)
            ServiceOrderJumpUtil.jumpSharedAuditDetailActivity(item.headerId)
        }
    }

    override fun convertHeader(helper: BaseViewHolder, item: AuditSection) {
        val state = item.headerExtra

        val textId = ViewIds.srvoc_tv_audit_status

        helper.setText(textId, item.headerTitle)
        // Visibility is reset before the state check because holders are recycled; a header hidden
        // for an unknown state would otherwise stay hidden when reused.
        helper.setGone(textId, false)
        // For example, state 0 or 2 gives blue text, 1 gives red, and any other value hides the
        // status text.
        if (state == 0 || state == 2) {
            helper.setTextColorRes(textId, ColorIds.common_blue)
        } else if (state == 1) {
            helper.setTextColorRes(textId, ColorIds.common_red)
        } else {
            helper.setGone(textId, true)
        }
    }

    override fun convert(holder: BaseViewHolder, item: AuditSection) {
        if (holder.itemViewType == -101) {
            // A merged row without contentList returns early, leaving whatever icons the recycled
            // view last showed.
            val contentList = item.contentList ?: return
            val layout = holder.getView<MoreHorizontalItemLayout>(ViewIds.srvoc_parts_more_item_layout)
            val iconList = mutableListOf<String>().apply {
                contentList.forEach {
                    add(it.iconUrl)
                }
            }
            layout.setMoreItemList(iconList)
        } else {
            val content = item.content ?: return
            val layout = holder.getView<PartsInvAmountLayout>(ViewIds.srvoc_parts_item_layout)
            layout.setApplyItemInfo(content)
            val adapterItem = holder.adapterPosition

            // Only the last row of a section drops its divider, gains 16dp bottom padding and the
            // rounded-bottom background. The else branch undoes all three so a recycled holder
            // loses that styling.
            if (isLastOfSection(item.headerId, getItem(adapterItem))) {
                layout.setDividerVisible(false)
                val padding = DensityUtils.dpToPx(16f)
                layout.setPadding(layout.paddingLeft, layout.paddingTop, layout.paddingRight, padding)
                layout.setBackgroundResource(DrawableIds.base_round_white12_br_bl_bg)
            } else {
                layout.setDividerVisible(true)
                layout.setPadding(layout.paddingLeft, layout.paddingTop, layout.paddingRight, 0)
                layout.setBackgroundResource(ColorIds.common_white)
            }
        }
    }

}

/*
 * Binds each parent row of a contact list, setting the row's label and filling a nested
 * RecyclerView through its own ContactChildAdapter. The nested list is set up once per view holder
 * in onItemViewHolderCreated. Then convert, which runs on every bind, only looks that adapter up
 * again through getContactAdapter and replaces its items.
 */
package com.welvodor.calvovan.service.order.engineer.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import app.order.res.LayoutIds
import app.order.res.ViewIds
import app.recyclerview.DividerDecoration
import app.recyclerview.setGridLayout
import app.res.style.DrawableIds
import app.service.adapter.ContactChildAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@ExperimentalCoroutinesApi
@FlowPreview
class ContactParentAdapter :
    BaseQuickAdapter<Any, BaseViewHolder>(LayoutIds.srvoe_item_contact_parent) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        holder.setText(ViewIds.srvoe_tv_contact_classify, "客户销售")
        // If the nested list's adapter is not a ContactChildAdapter, the safe call skips the
        // refill and the row shows only its label.
        holder.getContactAdapter()?.run {
            setList(listOf(Any(), Any(), Any()))
        }
    }

    /**
     * Runs once when a holder is created, so the nested list and its divider decoration are added
     * once per holder; doing this in convert would stack another decoration on every rebind.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        viewHolder.getView<RecyclerView>(ViewIds.srvoe_rv_contact)
            .setGridLayout(ContactChildAdapter()) {
                it.addItemDecoration(DividerDecoration(context).apply {
                    setDividerResId(DrawableIds.base_inset_rv_lr16_divider1)
                    setIncludeLast(false)
                })
            }
    }

    fun BaseViewHolder.getContactAdapter(): ContactChildAdapter? {
        val recyclerView = getView<RecyclerView>(ViewIds.srvoe_rv_contact)
        return recyclerView.adapter as? ContactChildAdapter
    }

}

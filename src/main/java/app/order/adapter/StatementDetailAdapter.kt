/*
 * Lists statement entries, each with avatar, name, time range, price and a nested list of detail
 * lines. Every holder gets its own nested RecyclerView adapter once, at creation. Each bind only
 * swaps that adapter's list, so creation must come before convert can fill the detail lines.
 */
package app.order.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.res5.LayoutIds
import app.res5.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.module.service.statement.StatementDetail
import com.welvodor.calvovan.base.widget.image.AvatarView

class StatementDetailAdapter : BaseQuickAdapter<StatementDetail, BaseViewHolder>(LayoutIds.srvoc_item_statement_detail) {
    override fun convert(holder: BaseViewHolder, item: StatementDetail) {
        holder.getView<AvatarView>(ViewIds.srvoc_iv_avatar)
                .bindAvatar(null, item.orderPersonAvatar)
        holder.setText(ViewIds.srvoc_tv_nick_name, item.orderPersonName)
        holder.setText(ViewIds.srvoc_tv_start_end_time, item.startEndTime)
        // Prefixes the price with the yuan sign and a space, e.g. orderPrice 12.5 shows "¥ 12.5".
        holder.setText(ViewIds.srvoc_tv_price, "¥ ${item.orderPrice}")
        val adapter = holder.getView<RecyclerView>(ViewIds.srvoc_rv_service).adapter
        // The type check skips the update if the nested view carries any other adapter; holders
        // built by onCreateDefViewHolder always have this one.
        if (adapter is StatementDetailItemAdapter) {
            adapter.setList(item.detailItemList)
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        // Layout manager and adapter are set once per holder, not per bind, so recycled holders
        // keep their nested adapter.
        holder.getView<RecyclerView>(ViewIds.srvoc_rv_service).run {
            layoutManager = LinearLayoutManager(context)
            adapter = StatementDetailItemAdapter()
        }
        return holder
    }
}

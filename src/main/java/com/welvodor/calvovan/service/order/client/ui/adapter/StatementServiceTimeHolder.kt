/*
 * Row holder for a statement page's service time: passes its layout id to HouseBaseViewHolder and
 * exposes a SingleTextBinding bound to itemView.
 */
package com.welvodor.calvovan.service.order.client.ui.adapter

import android.view.ViewGroup
import app.binding3.SingleTextBinding
import app.res5.LayoutIds
import com.welvodor.calvovan.base.ui.widget.HouseBaseViewHolder

/**
 * @ProductBrief 结算页面服务时间
 *
 */
class StatementServiceTimeHolder(view: ViewGroup) :
    HouseBaseViewHolder(view, LayoutIds.srvoc_item_statement_service_time) {
    val binding = SingleTextBinding.bind(itemView)
}

/*
 * Row holder for a statement page's order number: passes its layout id to HouseBaseViewHolder and
 * exposes an OrderNoBinding bound to itemView.
 */
package com.welvodor.calvovan.service.order.client.ui.adapter

import android.view.ViewGroup
import app.binding3.OrderNoBinding
import app.res5.LayoutIds
import com.welvodor.calvovan.base.ui.widget.HouseBaseViewHolder

/**
 * @ProductBrief 结算页面 订单号
 *
 */
class StatementServiceOrderNoHolder(view: ViewGroup) :
    HouseBaseViewHolder(view, LayoutIds.srvoc_item_statement_service_order_no) {
    val binding = OrderNoBinding.bind(itemView)
}

/*
 * Row holder for a statement page's service name: passes its layout id to HouseBaseViewHolder and
 * exposes a ServiceItemBinding bound to itemView.
 */
package com.welvodor.calvovan.service.order.client.ui.adapter

import android.view.ViewGroup
import app.binding3.ServiceItemBinding
import app.res5.LayoutIds
import com.welvodor.calvovan.base.ui.widget.HouseBaseViewHolder

/**
 * @ProductBrief 结算页面服务名称
 */
class StatementServiceNameHolder(view: ViewGroup) :
    HouseBaseViewHolder(view, LayoutIds.srvoc_item_statement_service_name) {
    val binding = ServiceItemBinding.bind(itemView)
}

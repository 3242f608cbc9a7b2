/*
 * Row holder for a statement page's product details: passes its layout id to HouseBaseViewHolder
 * and exposes a SrvocAmountBinding bound to itemView.
 */
package com.welvodor.calvovan.service.order.client.ui.adapter

import android.view.ViewGroup
import app.binding3.SrvocAmountBinding
import app.res5.LayoutIds
import com.welvodor.calvovan.base.ui.widget.HouseBaseViewHolder

/**
 * @ProductBrief 结算页面产品信息
 *
 */
class StatementServiceProductHolder(view: ViewGroup) :
    HouseBaseViewHolder(view, LayoutIds.srvoc_item_statement_service_product) {
    val binding = SrvocAmountBinding.bind(itemView)
}

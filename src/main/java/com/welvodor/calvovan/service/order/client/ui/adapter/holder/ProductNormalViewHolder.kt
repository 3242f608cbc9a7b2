/*
 * Inflates customer_order_product_item_layout via HouseBaseViewHolder and binds
 * CustomerOrderProductItemLayoutBinding once to the item view, so adapters reach its children
 * without repeated lookups.
 */
package com.welvodor.calvovan.service.order.client.ui.adapter.holder

import android.view.ViewGroup
import app.binding3.CustomerOrderProductItemLayoutBinding
import app.res5.LayoutIds
import com.welvodor.calvovan.base.ui.widget.HouseBaseViewHolder

class ProductNormalViewHolder(view: ViewGroup) :
    HouseBaseViewHolder(view, LayoutIds.customer_order_product_item_layout) {

    val binding = CustomerOrderProductItemLayoutBinding.bind(itemView)

}

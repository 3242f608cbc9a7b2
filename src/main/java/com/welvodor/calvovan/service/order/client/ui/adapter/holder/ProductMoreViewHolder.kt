/*
 * Inflates customer_order_product_horizontal_item via HouseBaseViewHolder and binds
 * ListImageBinding once to the resulting item view for adapter use.
 */
package com.welvodor.calvovan.service.order.client.ui.adapter.holder

import android.view.ViewGroup
import app.binding3.ListImageBinding
import app.res5.LayoutIds
import com.welvodor.calvovan.base.ui.widget.HouseBaseViewHolder

class ProductMoreViewHolder(view: ViewGroup) :
    HouseBaseViewHolder(view, LayoutIds.customer_order_product_horizontal_item) {

    val binding = ListImageBinding.bind(itemView)

}

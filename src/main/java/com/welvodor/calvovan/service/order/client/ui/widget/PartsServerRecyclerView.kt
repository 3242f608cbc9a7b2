/*
 * Shows ServerOrderGoods in the shared order-detail list base using an OrderGoodsAdapter2, a
 * collapse count of 5 and the part-detail footer layout. The constructor passes the adapter to
 * initView, then calls bindExpandClick.
 */
package com.welvodor.calvovan.service.order.client.ui.widget

import app.order.adapter.OrderGoodsAdapter2
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welvodor.calvovan.base.bridge.module.service.order.ServerOrderGoods
import app.res5.LayoutIds

class PartsServerRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseOrderDetailRecyclerView<ServerOrderGoods>(context, attrs, defStyle) {

    init {
        initView(OrderGoodsAdapter2())
        bindExpandClick()
    }

    override fun getCollapseNum(): Int {
        return 5
    }

    override fun createFooterView(recyclerView: RecyclerView): View {
        // With attachToRoot false, recyclerView only supplies layout params, so the returned
        // footer has no parent yet.
        return LayoutInflater.from(recyclerView.context)
            .inflate(LayoutIds.srvoc_footer_part_detail_service_detail, recyclerView, false)
    }
}

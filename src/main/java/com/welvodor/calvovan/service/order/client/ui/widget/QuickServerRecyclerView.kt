/*
 * Shows ServerOrderGoods in the shared order-detail list base using an OrderGoodsTypeTwoAdapter,
 * with a collapse count of 5 and the same part-detail footer layout. Its init passes the adapter
 * to initView before bindExpandClick.
 */
package com.welvodor.calvovan.service.order.client.ui.widget

import app.order.adapter.OrderGoodsTypeTwoAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welvodor.calvovan.base.bridge.module.service.order.ServerOrderGoods
import app.res5.LayoutIds

class QuickServerRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseOrderDetailRecyclerView<ServerOrderGoods>(context, attrs, defStyle) {

    init {
        initView(OrderGoodsTypeTwoAdapter())
        bindExpandClick()
    }

    override fun getCollapseNum(): Int {
        return 5
    }

    override fun createFooterView(recyclerView: RecyclerView): View {
        // Passing false means the footer is returned unattached; recyclerView is used only to
        // build its layout params.
        return LayoutInflater.from(recyclerView.context)
            .inflate(LayoutIds.srvoc_footer_part_detail_service_detail, recyclerView, false)
    }
}

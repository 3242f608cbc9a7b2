/*
 * Shows ServerOrderGoods in the shared order-detail list base using an OrderGoodsShareAdapter,
 * with a collapse count of 5 and the part-detail footer. Its setup runs initView with that adapter
 * first, then bindExpandClick.
 */
package com.welvodor.calvovan.service.order.client.ui.widget

import app.order.adapter.OrderGoodsShareAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welvodor.calvovan.base.bridge.module.service.order.ServerOrderGoods
import app.res5.LayoutIds

class SignAreaRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseOrderDetailRecyclerView<ServerOrderGoods>(context, attrs, defStyle) {

    init {
        initView(OrderGoodsShareAdapter())
        bindExpandClick()
    }

    override fun getCollapseNum(): Int {
        return 5
    }

    override fun createFooterView(recyclerView: RecyclerView): View {
        // The inflated footer is not attached to recyclerView; the parent only shapes its layout
        // params.
        return LayoutInflater.from(recyclerView.context)
            .inflate(LayoutIds.srvoc_footer_part_detail_service_detail, recyclerView, false)
    }
}

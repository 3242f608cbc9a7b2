/*
 * Shows emergency spare-part service records on the order-detail page, using ServerOrderGoods
 * items. The base class receives a fixed header with the service name and icon, a footer layout,
 * and a collapse count of 5.
 */
package com.welvodor.calvovan.service.order.client.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welvodor.calvovan.base.bridge.module.service.order.ServerOrderGoods
import initializer.ServerOrderInitializer
import res.ResDrawable
import res.ResId
import res.ResLayout

/**
 * 页面：订单详情>紧急备品/备件服务
 * 内容：记录最多展示5条
 */
class EmergencyServerRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : BaseOrderDetailRecyclerView<ServerOrderGoods>(context, attrs, defStyle) {

    /**
     * The view is looked up lazily on first read and is typed nullable.
     */
    private val mTvStatus: TextView? by lazy { getViewById<TextView?>(ResId.srvoc_tv_service_status) }

    init {
        initView(ServerOrderInitializer())
        setupViews()
    }

    /**
     * Passing false attaches nothing here while still letting the RecyclerView supply layout
     * parameters. The label and icon are set once and never change.
     */
    override fun createHeaderView(recyclerView: RecyclerView): View {
        return LayoutInflater.from(recyclerView.context)
            .inflate(ResLayout.srvoc_header_emergency_detail_service_type_info, recyclerView, false).apply {
                findViewById<TextView>(ResId.srvoc_tv_service_name).text = "紧急备品/备件服务"
                findViewById<ImageView>(ResId.srvoc_iv_service_flag).setImageResource(ResDrawable.icon_customer_order_spare_part)
            }
    }

    override fun createFooterView(recyclerView: RecyclerView): View {
        return LayoutInflater.from(recyclerView.context)
            .inflate(ResLayout.srvoc_footer_emergency_detail_service_detail, recyclerView, false)
    }

    /**
     * The value 5 matches the class description's limit of five records.
     */
    override fun getCollapseNum(): Int {
        return 5
    }

}

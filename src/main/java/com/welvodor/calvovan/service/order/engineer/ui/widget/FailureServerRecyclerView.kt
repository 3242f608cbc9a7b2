/*
 * Fills the folding list with failure service items, folded to two rows. Its header shows the
 * failure's icon, time name, price, amount and confirm state. The init block sets the adapter and
 * the expand click before any header view is read, so the lazy header lookups below can find their
 * views. bindOrderServerTime fills the header row, and bindConfirmState sets the status and binds
 * the item list.
 */
package com.welvodor.calvovan.service.order.engineer.ui.widget

import app.service.adapter.FailureDetailAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welvodor.calvovan.base.bridge.module.service.order.HighRiskInfo
import com.welvodor.calvovan.base.bridge.module.service.order.OrderServerTime
import com.welvodor.calvovan.base.bridge.module.service.order.ServerOrderGoods
import com.welvodor.calvovan.base.utils.ColorUtils
import com.welvodor.calvovan.base.widget.image.ListImageView
import com.welvodor.calvovan.service.base.ui.widget.EngineerPriceLayout
import com.welvodor.calvovan.service.order.engineer.R
import app.context.setVisibleOrGone

class FailureServerRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : CommonServerRecyclerView<ServerOrderGoods>(context, attrs, defStyle) {

    override fun getCollapseNum(): Int = 2

    /**
     * Runs before the property initializers that follow it. This causes no problem because those
     * properties are lazy and are read only after initView has added the header.
     */
    init {
        initView(FailureDetailAdapter())
        super.bindExpandClick()
    }

    private val statusText: TextView? by lazy {
        findHeaderViewById<TextView>(R.id.srvoe_tv_service_status)
    }
    private val failureImage: ListImageView? by lazy {
        findHeaderViewById<ListImageView>(R.id.srvoe_iv_failure)
    }
    private val failureTimeText: TextView? by lazy {
        findHeaderViewById<TextView>(R.id.srvoe_iv_failure_time)
    }
    private val priceLayout: EngineerPriceLayout? by lazy {
        findHeaderViewById<EngineerPriceLayout>(R.id.srvoe_tv_price)
    }
    private val amountText: TextView? by lazy {
        findHeaderViewById<TextView>(R.id.srvoe_tv_amount)
    }

    override fun createFooterView(recyclerView: RecyclerView): View {
        return LayoutInflater.from(recyclerView.context)
            .inflate(R.layout.srvoe_footer_failure_service_detail, recyclerView, false)
    }

    /**
     * The name and flag are set on the inflated layout directly, since the lazy lookups cannot run
     * until this view has been added to the adapter.
     */
    override fun createHeaderView(recyclerView: RecyclerView): View {
        return LayoutInflater.from(recyclerView.context)
            .inflate(R.layout.srvoe_header_failure_service_info, recyclerView, false).apply {
                findViewById<TextView>(R.id.srvoe_tv_service_name).text = "保外故障处理"
                findViewById<ImageView>(R.id.srvoe_iv_service_flag)
                    .setImageResource(R.drawable.base_srv_ic_failure)
            }
    }


    fun bindOrderServerTime(payType: Int?, orderServerTime: OrderServerTime) {
        failureImage?.setImageUrl(orderServerTime.iconUrl)
        failureTimeText?.text = orderServerTime.name
        priceLayout?.setPrice(
            orderServerTime.totalPrice,
            payType?.let {
                payType == 1
            } ?: false
        )
        // A selectedAmount of 3 shows as x3.
        amountText?.text = "x${orderServerTime.selectedAmount}"
    }

    fun bindConfirmState(
        list: List<ServerOrderGoods>,
        isConfirm: Boolean,
        payType: Int?,
        highRiskInfo: HighRiskInfo
    ) {
        // Made visible on every call, whichever state follows.
        statusText?.setVisibleOrGone(true)
        if (isConfirm) {
            statusText?.text = "服务已确认"
            statusText?.setTextColor(ColorUtils.getColor(R.color.common_blue))
        } else {
            statusText?.text = "服务待确认"
            statusText?.setTextColor(ColorUtils.getColor(R.color.common_red))

        }
        // Binds the items with an empty remark, which also resets the folded state from the new
        // list size.
        super.bindData(list, payType, highRiskInfo, "")

    }
}

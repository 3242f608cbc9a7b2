/*
 * Lists the goods of an on-site service order, reusing the installation header layout with its own
 * on-site footer. Child views are found lazily in that header and footer. Callers fill them
 * through setters for the service card, the requirement text and the high-risk block. Unlike the
 * installation widget, it has no confirmation-state setter.
 */
package com.welvodor.calvovan.service.order.client.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.context.setOnSafeClickListener
import app.context.setVisibleOrGone
import app.order.adapter.InstallationDetailAdapter
import app.res4.DrawableIds
import app.res5.LayoutIds
import app.res5.ViewIds
import app.serve.text.SpanTextFormatter
import app.ui.util.ImageLoader
import com.google.android.material.imageview.ShapeableImageView
import com.welvodor.calvovan.base.bridge.R
import com.welvodor.calvovan.base.bridge.module.service.order.OrderServer
import com.welvodor.calvovan.base.bridge.module.service.order.RequirementInfo
import com.welvodor.calvovan.base.bridge.module.service.order.ServerOrderGoods
import com.welvodor.calvovan.base.bridge.utils.ServiceOrderJumpUtil
import com.welvodor.calvovan.service.base.ui.widget.EngineerPriceLayout

class OnSiteServerRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
): BaseOrderDetailRecyclerView<ServerOrderGoods>(context, attrs, defStyle) {

    /**
     * Resolved once, on first access. A null lookup is cached, and later writes through ?. are
     * skipped.
     */
    private val mTvStatus by lazy {
        findHeaderView<TextView>(ViewIds.srvoc_tv_service_status)
    }

    private val mIvInstall by lazy {
        findHeaderView<ShapeableImageView>(ViewIds.srvoc_iv_installation)
    }

    private val mTvInstallTime by lazy {
        findHeaderView<TextView>(ViewIds.srvoc_iv_installation_time)
    }

    private val mTvPrice by lazy {
        findHeaderView<EngineerPriceLayout>(ViewIds.srvoc_tv_price)
    }

    private val mTvAmount by lazy {
        findHeaderView<TextView>(ViewIds.srvoc_tv_amount)
    }

    private val mLiHighRiskContainer by lazy {
        findHeaderView<LinearLayout>(ViewIds.high_risk_container)
    }

    private val mTvHighRisk by lazy {
        findHeaderView<TextView>(ViewIds.high_risk_content)
    }

    private val mTvHighRiskPriceAndNum by lazy {
        findHeaderView<TextView>(ViewIds.high_risk_price)
    }

    /**
     * The only field looked up in the footer rather than the header.
     */
    private val mTvInstallationDesc by lazy {
        findFooterView<TextView>(ViewIds.srvoc_tv_installation_desc)
    }

    /**
     * Sets up the list with a new adapter before binding the expand click.
     */
    init {
        initView(InstallationDetailAdapter())
        this.bindExpandClick()
    }

    override fun getCollapseNum(): Int {
        return 5
    }

    override fun createFooterView(recyclerView: RecyclerView): View {
        return LayoutInflater.from(recyclerView.context).inflate(
            LayoutIds.srvoc_footer_on_site_detail_service_detail, recyclerView, false
        )
    }

    /**
     * Same header layout as the installation widget, so the header ids above resolve the same way.
     * attachToRoot is false, so the view is returned unattached.
     */
    override fun createHeaderView(recyclerView: RecyclerView): View {
        return LayoutInflater.from(recyclerView.context).inflate(
            LayoutIds.srvoc_header_installation_detail_service_info, recyclerView, false
        )
    }

    fun setOrderServerInfo(orderServer: OrderServer) {
        ImageLoader.loadImage(mIvInstall, orderServer.iconUrl,
            DrawableIds.base_default_img_square)
        mTvInstallTime?.text = orderServer.name
        // The flag passed to setPrice is true only when payType converts to 1; a null payType
        // gives false.
        mTvPrice?.setPrice(orderServer.price, orderServer.payType?.toInt() == 1)
        // A num of 2 displays as x2.
        mTvAmount?.text = "x" + orderServer.num
    }

    fun setRequirementInfo(requirementInfo: RequirementInfo) {
        if (requirementInfo.desc.isNullOrEmpty()) {
            mTvInstallationDesc?.text = "需求描述：暂无数据"
        } else {
            mTvInstallationDesc?.text = "需求描述：" + requirementInfo.desc
        }
        // Set again on each call, so a tap always opens the detail for the most recent
        // requirementInfo.
        mTvInstallationDesc?.setOnSafeClickListener {
            ServiceOrderJumpUtil.jumpCustomerRequirementDetailActivity(requirementInfo)
        }
    }

    fun setHighRiskInfo(
        highRiskReceptionRequired: Boolean, highRiskStr: String, highRiskPrice: String, num: Int
    ) {
        // When the flag is false, the block is hidden and its texts keep whatever was set before.
        mLiHighRiskContainer?.setVisibleOrGone(highRiskReceptionRequired)
        if (highRiskReceptionRequired) {
            mTvHighRisk?.text = highRiskStr
            // Price and count share one color and size 14; price 99 with num 2 renders as ¥ 99
            // then X2.
            mTvHighRiskPriceAndNum?.text = SpanTextFormatter.buildPriceSpan(
                context, false,
                "\u00A5 " + highRiskPrice, R.color.common_text_light_dark, 14f,
                " X$num", R.color.common_text_light_dark, 14F
            )
        }
    }
}

/*
 * Lists the goods of an installation service order, with a header and a footer that summarise the
 * service. Each child view is looked up lazily from the inflated header or footer. Callers fill
 * the parts through separate setters: confirmation state plus goods list, the installation time
 * card, the requirement text and the high-risk block. Only setConfirmStatus passes data on to
 * bindOrderDetail; the other setters write straight to their views.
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
import app.res.style.ColorIds
import app.res4.DrawableIds
import app.res5.LayoutIds
import app.res5.ViewIds
import app.serve.text.SpanTextFormatter
import app.ui.util.ImageLoader
import com.google.android.material.imageview.ShapeableImageView
import com.welvodor.calvovan.base.bridge.R
import com.welvodor.calvovan.base.bridge.module.service.order.InstallationTime
import com.welvodor.calvovan.base.bridge.module.service.order.OrderReceiptInfo
import com.welvodor.calvovan.base.bridge.module.service.order.RequirementInfo
import com.welvodor.calvovan.base.bridge.module.service.order.ServerOrderGoods
import com.welvodor.calvovan.base.bridge.utils.ServiceOrderJumpUtil
import com.welvodor.calvovan.base.utils.ColorUtils
import com.welvodor.calvovan.service.base.ui.widget.EngineerPriceLayout

class InstallationServerRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
): BaseOrderDetailRecyclerView<ServerOrderGoods>(context, attrs, defStyle) {

    /**
     * Header lookups are lazy and cached, so the first access fixes the value. A null result stays
     * null, and every later write through ?. is skipped.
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

    private val mTvInstallationDesc by lazy {
        findFooterView<TextView>(ViewIds.srvoc_tv_installation_desc)
    }

    init {
        initView(InstallationDetailAdapter())
        this.bindExpandClick()
    }

    /**
     * Always shows the status label: pending is red, confirmed is blue. It then forwards list,
     * highRisk and confirmTime to bindOrderDetail, with the fixed value 2 and empty strings in the
     * other text slots.
     */
    fun setConfirmStatus(list: List<ServerOrderGoods>, isConfirm: Boolean, highRisk: String, confirmTime: OrderReceiptInfo?) {
        mTvStatus?.setVisibleOrGone(true)
        if (isConfirm) {
            mTvStatus?.text = "已确认"
            mTvStatus?.setTextColor(ColorUtils.getColor(ColorIds.common_blue))
        } else {
            mTvStatus?.text = "待确认"
            mTvStatus?.setTextColor(ColorUtils.getColor(ColorIds.common_red))
        }
        bindOrderDetail(2, list, "", "",
             "", highRisk, confirmTime, "", "")
    }

    override fun getCollapseNum(): Int {
        return 5
    }

    /**
     * Inflated with attachToRoot false, so the RecyclerView only supplies layout params and the
     * view comes back unattached.
     */
    override fun createFooterView(recyclerView: RecyclerView): View {
        return LayoutInflater.from(recyclerView.context).inflate(
            LayoutIds.srvoc_footer_installation_detail_service_detail, recyclerView, false
        )
    }

    override fun createHeaderView(recyclerView: RecyclerView): View {
        return LayoutInflater.from(recyclerView.context).inflate(
            LayoutIds.srvoc_header_installation_detail_service_info, recyclerView, false
        )
    }

    fun setInstallationTimeInfo(installationTime: InstallationTime) {
        ImageLoader.loadImage(mIvInstall,
            installationTime.iconUrl,
            DrawableIds.base_default_img_square
        )
        mTvInstallTime?.text = installationTime.name
        // The flag is true only when payType converts to 1; a null payType gives false.
        mTvPrice?.setPrice(installationTime.unitPrice, installationTime.payType?.toInt() == 1)
        mTvAmount?.text = "x" + installationTime.selectedAmount
    }

    fun setRequirementInfo(requirementInfo: RequirementInfo) {
        // Null and empty descriptions both get the no-data placeholder after the same label.
        if (requirementInfo.desc.isNullOrEmpty()) {
            mTvInstallationDesc?.text = "需求描述：暂无数据"
        } else {
            mTvInstallationDesc?.text = "需求描述：" + requirementInfo.desc
        }
        // Each call replaces the listener, so a tap opens the detail for the latest
        // requirementInfo passed in.
        mTvInstallationDesc?.setOnSafeClickListener {
            ServiceOrderJumpUtil.jumpCustomerRequirementDetailActivity(requirementInfo)
        }
    }

    fun setHighRiskInfo(
        highRiskReceptionRequired: Boolean, highRiskStr: String, highRiskPrice: String, num: Int
    ) {
        // Visibility follows the flag on every call. When the flag is false, the texts below are
        // not touched, so older values stay set but hidden.
        mLiHighRiskContainer?.setVisibleOrGone(highRiskReceptionRequired)
        if (highRiskReceptionRequired) {
            mTvHighRisk?.text = highRiskStr
            // Two spans share one color and size 14: the price after a yen sign and space, then
            // the count. Price 99 with num 2 gives ¥ 99 X2.
            mTvHighRiskPriceAndNum?.text = SpanTextFormatter.buildPriceSpan(
                context, false,
                "\u00A5 " + highRiskPrice, R.color.common_text_light_dark, 14f,
                " X$num", R.color.common_text_light_dark, 14F
            )
        }
    }
}

/*
 * Shows a failure order's service details as a list built on BaseOrderDetailRecyclerView, using
 * FailureDetailAdapter for the rows and its own header and footer layouts. The header holds a
 * status label, one fault-time service row (icon, name, price, amount) and a high-risk replacement
 * block. The fields for these views are looked up lazily through findHeaderView on first use.
 * Callers fill the header with setFaultTimeInfo and setHighRiskInfo. setOrderStatus sets the
 * status label and passes the goods list on to bindOrderDetail.
 */
package com.welvodor.calvovan.service.order.client.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import baseres.BaseDrawableIds
import com.google.android.material.imageview.ShapeableImageView
import com.welvodor.calvovan.base.bridge.R
import com.welvodor.calvovan.base.bridge.module.service.order.FailureTime
import com.welvodor.calvovan.base.bridge.module.service.order.OrderReceiptInfo
import com.welvodor.calvovan.base.bridge.module.service.order.ServerOrderGoods
import com.welvodor.calvovan.base.utils.ColorUtils
import com.welvodor.calvovan.base.utils.StringUtils
import com.welvodor.calvovan.service.base.ui.widget.EngineerPriceLayout
import app.res.style.ColorIds
import app.ui.util.ImageLoader
import kotlin.jvm.JvmOverloads
import app.order.adapter.FailureDetailAdapter
import app.res5.LayoutIds
import orderres.OrderViewIds
import app.serve.text.SpanTextFormatter
import app.context.visibleOrGone

/**
 * description ：故障详情服务内容
 */
class FailureServerRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseOrderDetailRecyclerView<ServerOrderGoods>(context, attrs, defStyle) {

    /** 状态 */
    private val mTvStatus by lazy { findHeaderView<TextView>(OrderViewIds.srvoc_tv_service_status) }

    /** 服务查看iv Icon */
    private val mIvInstall by lazy { findHeaderView<ShapeableImageView>(OrderViewIds.srvoc_iv_installation) }

    /** 服务查看tv 描述 */
    private val mTvInstallTime by lazy { findHeaderView<TextView>(OrderViewIds.srvoc_iv_installation_time) }

    /** 服务价格 */
    private val mTvPrice by lazy { findHeaderView<EngineerPriceLayout>(OrderViewIds.srvoc_tv_price) }

    /** 服务数量 */
    private val mTvAmount by lazy { findHeaderView<TextView>(OrderViewIds.srvoc_tv_amount) }

    /** 服务 间隔线 */
    private val mVwDivider by lazy { findHeaderView<View>(OrderViewIds.srvoc_view_divider) }

    /** 风险品 */
    private val mLiHighRiskContainer by lazy { findHeaderView<LinearLayout>(OrderViewIds.high_risk_container) }
    /**
     * Like the other header fields, the first lookup result is cached by lazy, including null.
     * Each set method therefore depends on the header existing before it first touches these
     * fields.
     */
    private val mTvHighRisk by lazy { findHeaderView<TextView>(OrderViewIds.high_risk_content) }

    /** 风险金 */
    private val mTvHighRiskPriceAndNum by lazy { findHeaderView<TextView>(OrderViewIds.high_risk_price) }

    init {
        // initView receives the adapter before bindExpandClick runs.
        initView(FailureDetailAdapter())
        bindExpandClick()
    }

    /**
     * The layout is inflated against the RecyclerView so that it gets that parent's layout params.
     * attachToRoot is false, so the returned view is not yet added to any parent.
     */
    override fun createHeaderView(recyclerView: RecyclerView): View {
        return LayoutInflater.from(recyclerView.context)
            .inflate(
                LayoutIds.srvoc_header_failure_detail_service_info, recyclerView, false
            )
    }

    /**
     * A fixed count of 5 is handed to the base class through this override.
     */
    override fun getCollapseNum(): Int {
        return 5
    }

    override fun createFooterView(recyclerView: RecyclerView): View {
        return LayoutInflater.from(recyclerView.context)
            .inflate(
                LayoutIds.srvoc_footer_failure_detail_service_detail, recyclerView, false
            )
    }

    fun setFaultTimeInfo(failureTime: FailureTime) {
        // Every part of the service row is shown only when failureTime.id is non-empty. An id of
        // "" hides the icon, name, price, amount and divider, and it also skips the fill below, so
        // any earlier text stays in the hidden views.
        mIvInstall?.visibleOrGone(!StringUtils.isEmpty(failureTime.id))
        mTvInstallTime?.visibleOrGone(!StringUtils.isEmpty(failureTime.id))
        mTvPrice?.visibleOrGone(!StringUtils.isEmpty(failureTime.id))
        mTvAmount?.visibleOrGone(!StringUtils.isEmpty(failureTime.id))
        mVwDivider?.visibleOrGone(!StringUtils.isEmpty(failureTime.id))
        if (!StringUtils.isEmpty(failureTime.id)) {
            ImageLoader.loadImage(mIvInstall, failureTime.iconUrl, BaseDrawableIds.base_default_img_square)
            mTvInstallTime?.text = failureTime.name
            // Only payType 1 passes true as setPrice's second argument. Every other value passes
            // false.
            mTvPrice?.setPrice(failureTime.unitPrice, failureTime.payType == 1)
            // For example, a selectedAmount of 3 shows as "x3".
            mTvAmount?.text = "x${failureTime.selectedAmount}"
        }
    }

    /**
     * 高危品替换数据
     *
     * @param isReplaced 是否被替换
     * @param highRiskStr 高危内容
     * @param highRiskPrice 高危金
     * @param replaceQuantity 替换数量
     */
    fun setHighRiskInfo(
        isReplaced: Boolean, highRiskStr: String, highRiskPrice: String, replaceQuantity: Int
    ) {
        // When isReplaced is false the whole container is hidden and its texts are not changed.
        mLiHighRiskContainer?.visibleOrGone(isReplaced)
        if (isReplaced){
            mTvHighRisk?.text = highRiskStr//高危模块
            mTvHighRiskPriceAndNum?.let {
                // The text is built from two parts with the same light-dark colour and 14f size.
                // For example, price "20" and quantity 2 give "¥ 20" followed by " X2".
                it.text = SpanTextFormatter.buildPriceSpan(
                    context,
                    false,
                    "¥ ${highRiskPrice}",
                    R.color.common_text_light_dark,14f,
                    " X${replaceQuantity}",
                    R.color.common_text_light_dark,14f
                )
            }
        }
    }

    /**
     * 设置订单状态
     */
    fun setOrderStatus(
        list: List<ServerOrderGoods>, isConfirmService: Boolean, highRisk: String,orderInfo: OrderReceiptInfo?
    ) {
        // The status label is always made visible, whatever the confirmation state.
        mTvStatus?.visibleOrGone(true)
        mTvStatus?.run {
            // A confirmed service shows "已确认" in blue. Otherwise the label shows "待确认" in red.
            if (isConfirmService) {
                text = "已确认"
                setTextColor(ColorUtils.getColor(ColorIds.common_blue))
            } else {
                text = "待确认"
                setTextColor(ColorUtils.getColor(ColorIds.common_red))
            }
        }
        // The goods list, highRisk and orderInfo go to the base class along with the literal 1.
        // Empty strings fill the other text arguments.
        bindOrderDetail(1, list,"","","",highRisk,orderInfo,"","")

    }

}

/*
 * Shows an on-site service order (header title 驻厂陪产) as a list with a header and a footer, built
 * on CommonServerRecyclerView. It is set up like the installation view but uses
 * InstallationDetailAltAdapter, the on-site footer layout and the on-site flag icon. Callers fill
 * the header with bindServerTime and the footer with setRequirementInfo; this class itself binds
 * no status label or goods.
 */
package com.welvodor.calvovan.service.order.engineer.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.order.res.LayoutIds
import app.order.res.ViewIds
import app.res.style.DrawableIds
import app.service.adapter.InstallationDetailAltAdapter
import com.welvodor.calvovan.base.bridge.module.service.order.OrderServerTime
import com.welvodor.calvovan.base.bridge.module.service.order.RequirementInfo
import com.welvodor.calvovan.base.bridge.module.service.order.ServerOrderGoods
import com.welvodor.calvovan.base.selector.widget.square.MediaSquareReadLayout
import com.welvodor.calvovan.base.widget.image.ListImageView
import com.welvodor.calvovan.service.base.ui.widget.EngineerPriceLayout

class OnSiteServerRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : CommonServerRecyclerView<ServerOrderGoods>(context, attrs, defStyle) {

    private val mTvStatus by lazy {
        findHeaderViewById<TextView>(ViewIds.srvoe_tv_service_status)
    }

    /**
     * The header views here are looked up once, on first access, and cached. Each call uses ?., so
     * a null lookup leaves that field unset.
     */
    private val mIvOnSite by lazy {
        findHeaderViewById<ListImageView>(ViewIds.srvoe_iv_service)
    }
    private val mTvOnSiteTime by lazy {
        findHeaderViewById<TextView>(ViewIds.srvoe_iv_service_time)
    }
    private val mTvPrice by lazy {
        findHeaderViewById<EngineerPriceLayout>(ViewIds.srvoe_tv_price)
    }
    private val mTvAmount by lazy {
        findHeaderViewById<TextView>(ViewIds.srvoe_tv_amount)
    }

    /**
     * The footer views are cached the same way, from the on-site footer layout.
     */
    private val mTvIRequirementDesc by lazy {
        findFooterViewById<TextView>(ViewIds.srvoe_tv_requirement_desc)
    }

    private val mSquareReadLayout by lazy {
        findFooterViewById<MediaSquareReadLayout>(ViewIds.srvoe_media_square_read_layout)
    }

    /**
     * Passes the alternate adapter to the base class before binding the expand click.
     */
    init {
        initView(InstallationDetailAltAdapter())
        bindExpandClick()
    }

    /**
     * Collapse count handed to the base class, 5 as in the installation view.
     */
    override fun getCollapseNum() = 5

    /**
     * Inflated against recyclerView for layout params only; attachToRoot false leaves attaching to
     * the base class.
     */
    override fun createFooterView(recyclerView: RecyclerView): View {
        return LayoutInflater.from(recyclerView.context)
            .inflate(LayoutIds.srvoe_footer_on_site_service_detail, recyclerView, false)
    }

    /**
     * Same shared header layout as the installation view, titled 驻厂陪产 with the on-site flag icon.
     */
    override fun createHeaderView(recyclerView: RecyclerView): View {
        return LayoutInflater.from(recyclerView.context)
            .inflate(LayoutIds.srvoe_header_service_info, recyclerView, false).apply {
                findViewById<TextView>(ViewIds.srvoe_tv_service_name).text = "驻厂陪产"
                findViewById<ImageView>(ViewIds.srvoe_iv_service_flag)
                    .setImageResource(DrawableIds.base_srv_ic_onsite)
            }
    }

    /**
     * Fills the footer with the description, then the media grid with the requirement's videos and
     * images.
     */
    fun setRequirementInfo(requirementInfo: RequirementInfo) {
        mTvIRequirementDesc?.text = requirementInfo.desc
        mSquareReadLayout?.setVideosAndImages(requirementInfo.videos, requirementInfo.images)
    }

    fun bindServerTime(
        payType: Int?,
        orderServerTime: OrderServerTime
    ) {
        mIvOnSite?.setImageUrl(orderServerTime.iconUrl)
        mTvOnSiteTime?.text = orderServerTime.name
        // The second argument is true only for payType 1; null gives false.
        mTvPrice?.setPrice(orderServerTime.totalPrice, payType == 1)
        // Prefixes the amount with x, so 2 shows as x2.
        mTvAmount?.text = "x${orderServerTime.selectedAmount}"
    }

}

/*
 * Drives a screen that books an added installation service for an existing order. The screen is a
 * list: its header shows the installation-time item, and its footers hold the high-risk choices
 * and a requirement description. showAddressHeader adds the header, and loadPreOrder adds the
 * footers before the base load continues. The header view's tag stores the current
 * installation-time id, and both amount changes and the order request read it back through
 * installationTimeTag. onPreOrderLoaded and the view model's installation-time flow both push risk
 * info, the item and the total price through updateInstallationInfo, and createOrderRequest
 * gathers list items, days, requirement input and selected risk ids into one request.
 */
package com.welvodor.calvovan.service.order.client.ui.activity.service.installation

import android.view.ViewGroup
import app.context.findHeaderViewById
import app.recyclerview.addFooterLayout
import app.recyclerview.addHeaderLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaCreateAddServerOrderReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaOrderItemReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaRequirementReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaUpdateServerPreOrderReq
import com.welvodor.calvovan.base.bridge.module.service.ServerPriceInfo
import com.welvodor.calvovan.base.bridge.module.service.order.InstallationTime
import order.OrderSerialCallbacks
import com.welvodor.calvovan.base.bridge.module.service.order.ServerOrderSerial
import com.welvodor.calvovan.base.bridge.module.service.order.ServerPreOrder
import com.welvodor.calvovan.base.bridge.module.service.order.toJaServerVideoList
import com.welvodor.calvovan.base.utils.DensityUtils
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.service.base.ui.widget.customer.RequirementDescLayout
import com.welvodor.calvovan.service.base.ui.widget.customer.ServerInfoLayout
import com.welvodor.calvovan.service.order.client.R
import com.welvodor.calvovan.service.order.client.ui.adapter.InstallationServerAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

/**
 * 新增安装服务下单页面
 */
@ExperimentalCoroutinesApi
@FlowPreview
@Route(path = "/module_service_order_client/order/book/installationAddServer")
@AndroidEntryPoint
class BookAddInstallationServerActivity : AddBookInstallationInjector(){
    /**
     * The adapter holds the serial items that setSerialList replaces and that createOrderRequest
     * turns into order lines.
     */
    override val mAdapter: InstallationServerAdapter by lazy { InstallationServerAdapter() }
    /**
     * Resolves to the same adapter instance, so the base class's serial callbacks go straight to
     * the list.
     */
    override val mAdapterListener: OrderSerialCallbacks by lazy { mAdapter }
    private val serverInfoLayout by lazy {
        // The lookup runs once on first read and its result, including null, is kept for the life
        // of the activity, so it must first be read after showAddressHeader has added the header.
        mAdapter.findHeaderViewById<ServerInfoLayout>(R.id.srvoc_server_info)
    }

    /**
     * 记录“补充需求描述”布局，并设置输入框提示文案
     */
    private var mRequirementLayout: RequirementDescLayout? = null

    /**
     * The hint is only applied if loadPreOrder has already created the requirement layout;
     * otherwise the ?. call does nothing.
     */
    override fun initView() {
        super.initView()

        // 设置需求描述提示文案
        mRequirementLayout?.setRequirementHint(behavior.titleText)
    }

    override fun initListener() {
        super.initListener()
        // 安装服务数量变化：需要同步VM
        serverInfoLayout?.setItemAmountChangeBlock {
            // Each change sends the pre-order id, the installation-time id stored in the header
            // tag and the new amount it.
            viewModel.updatePreOrderInstallationTime(preOrderId, installationTimeTag, it)
        }
    }

    override fun initObserver() {
        // Each emission refreshes the header and footer high-risk display, then the installation
        // item and total price, which are the same steps onPreOrderLoaded runs for the first
        // pre-order.
        super.initObserver()
        // 监听预下单数据变化
        viewModel.getInstallationTimeFlow().collectIn(this) {

            // 更新安装时间区域高危信息
            serverInfoLayout?.setHighRiskInfo(it.selectedHighRiskInfo)
            // footerLayout is null-checked, so the risk list only changes when the base class
            // provides a footer layout.
            footerLayout?.setSelectedHighRiskList(it.selectedHighRiskInfo)

            // 更新价格
            updateInstallationInfo(it.totalPriceInfo, it.installationTime)
        }

    }

    /**
     * The shared footer layout is added first and the requirement view second, and both are in
     * place before super.loadPreOrder runs.
     */
    override fun loadPreOrder() {
        // 在列表上增加底部“补充需求描述”布局
        mAdapter.addFooterLayout(R.layout.srvoc_footer_server_bl_br_view, mBinding.srvocRvBookService)
        mRequirementLayout = RequirementDescLayout(this).apply {
            // New margin params start with all margins at zero; left, top and right keep those
            // values and only the bottom gets 12 dp converted to pixels.
            val params =
                ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            params.setMargins(
                params.leftMargin, params.topMargin, params.rightMargin,
                DensityUtils.dpToPx(12.0f)
            )
            layoutParams = params
            setBackgroundResource(R.drawable.base_round_white12_br_bl_bg)
        }
        // The non-null assertion holds because the field was assigned just above.
        mAdapter.addFooterView(mRequirementLayout!!)

        super.loadPreOrder()
    }

    /**
     * Returns 7, the same value ChooseAddInstallationSeriesActivity returns.
     */
    override fun getBehaviorType(): Int = 7

    /**
     * 显示地址以及其他头部信息
     */
    override fun showAddressHeader() {
        // The base header goes in first, then the installation-info header that serverInfoLayout
        // looks up by id.
        super.showAddressHeader()
        // 在列表上增加头部安装服务信息布局
        mAdapter.addHeaderLayout(R.layout.srvoc_header_installation_service_info, mBinding.srvocRvBookService)
    }

    override fun setSerialList(serialList: List<ServerOrderSerial>) {
        // Replaces the whole list; createOrderRequest later maps each of these items into an order
        // line.
        mAdapter.replaceList(serialList)
    }

    /**
     * Each adapter item becomes one JaOrderItemReq with behavior.orderId, its id and its selected
     * amount, so items with amounts 2 and 0 give two entries, the second carrying 0; the
     * installation-time id is an empty string if no tag was stored.
     */
    override fun createOrderRequest(): JaCreateAddServerOrderReq {
        // The pair is read once: first holds the videos, which are converted for the request, and
        // second holds the images, which are passed unchanged.
        val videoAndImage = mRequirementLayout?.videoAndImageList
        // This request is keyed by the order number, not an address. If the header is missing, the days
        // default to 1. If the requirement layout is missing, the text is empty and both media
        // lists are null.
        return JaCreateAddServerOrderReq(
            getOrderNumber(),
            JaUpdateServerPreOrderReq.JaTimeReq(installationTimeTag, serverInfoLayout?.getServerDays() ?: 1),
            orderGoodsList = mAdapter.data.map { JaOrderItemReq(behavior.orderId, it.id, it.selectedAmount) },
            need = JaRequirementReq(
                desc = mRequirementLayout?.requirementContent ?: "",
                videoList = videoAndImage?.first?.toJaServerVideoList(),
                imageList = videoAndImage?.second
            ),
            highRiskServerIds = footerLayout?.getSelectedHighRiskServerIds()
        )
    }

    /**
     * Runs the same steps as the flow collector in initObserver, using the loaded pre-order
     * instead of an emitted value.
     */
    override fun onPreOrderLoaded(preOrder: ServerPreOrder) {
        // 更新安装时间区域高危信息
        serverInfoLayout?.setHighRiskInfo(preOrder.selectedHighRiskInfo)
        footerLayout?.setSelectedHighRiskList(preOrder.selectedHighRiskInfo)
        // 初始化安装时间
        updateInstallationInfo(preOrder.totalPriceInfo, preOrder.installationTime)
    }

    /**
     * 更新安装时间信息
     */
    private fun updateInstallationInfo(priceInfo: ServerPriceInfo, installationTime: InstallationTime) {
        // 记录当前安装时间
        serverInfoLayout?.tag = installationTime.id
        // The tag written just above is what installationTimeTag reads whenever the amount
        // listener fires.
        serverInfoLayout?.addServerItem(
            installationTime.iconUrl, installationTime.name,
            installationTime.unitPrice, installationTime.selectedAmount
        )
        // The total price view is refreshed from the overall price info alone.
        mBinding.srvocTvTotalPrice.setTotalPrice(priceInfo)
    }

    /**
     * Yields an empty string when the header is missing, the tag is unset or the tag holds
     * something other than a String.
     */
    private val installationTimeTag: String
        get() = serverInfoLayout?.tag as? String ?: ""
}

/*
 * Books an on-site service through a list whose headers hold the address and a ServerInfoLayout
 * for service days, and whose footers hold a RequirementDescLayout. Each pre-order, whether from
 * the first load or from onSiteTimePreOrders, is bound by bindPreOrder. That method stores the
 * server time id in the header's view tag, and both amount changes and createOrderRequest read
 * that tag back.
 */
package com.welvodor.calvovan.service.order.client.ui.activity.service.onsite

import android.view.ViewGroup

import app.context.findHeaderViewById
import app.recyclerview.addFooter
import app.recyclerview.addHeader
import app.res.style.DrawableIds
import app.res5.LayoutIds
import app.res5.ViewIds

import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaCreateServerOrderReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaOrderItemReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaRequirementReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaUpdateServerPreOrderReq
import com.welvodor.calvovan.base.bridge.module.service.order.ServerOrderSerial
import com.welvodor.calvovan.base.bridge.module.service.order.ServerPreOrder
import com.welvodor.calvovan.base.bridge.module.service.order.toJaServerVideoList
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.service.base.ui.widget.customer.RequirementDescLayout
import com.welvodor.calvovan.service.base.ui.widget.customer.ServerInfoLayout
import com.welvodor.calvovan.service.order.client.ui.adapter.OnSiteServerAdapter

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

import order.OrderSerialCallbacks

/**
 *@description:  预定驻场服务
 */
@Route(path = "/module_service_order_client/order/book/onSiteService")
@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class BookOnSiteServerActivity : BookOnSiteInjector() {

    override val mAdapter by lazy { OnSiteServerAdapter() }

    /**
     * The adapter itself serves as the selection helper returned by getSelectionHelper.
     */
    override val mAdapterListener: OrderSerialCallbacks by lazy { getAdapter() }

    /**
     * Created in loadPreOrder and null before that, so every use goes through a null-safe call.
     */
    private var requirementLayout: RequirementDescLayout? = null

    /**
     * The header lookup runs once, on first read, and its result is kept even when it is null. The
     * first read should therefore come after showAddressHeader has added the header.
     */
    private val mServerInfoLayout: ServerInfoLayout? by lazy {
        getAdapter().findHeaderViewById<ServerInfoLayout>(ViewIds.srvoc_server_info)
    }

    fun getAdapter(): OnSiteServerAdapter {
        return mAdapter
    }

    /**
     * The tag holds the server time id set in bindPreOrder; an unset or non-String tag yields an
     * empty string.
     */
    private fun getServerTagId(): String {
        return (mServerInfoLayout?.tag as? String) ?: ""
    }

    override fun getBehaviorType(): Int {
        return 8
    }

    override fun initListener() {
        super.initListener()
        // Each amount change asks the view model to update the pre-order's on-site time, using the
        // id currently in the tag.
        mServerInfoLayout?.setItemAmountChangeBlock { itemAmount ->
            viewModel.updatePreOrderOnSiteTime(preOrderId, getServerTagId(), itemAmount)
        }
    }

    override fun initObserver() {
        super.initObserver()
        // Every emitted pre-order is handled the same way as in onPreOrderLoaded: high-risk info
        // first, then the full bind.
        viewModel.onSiteTimePreOrders.collectIn(this) {
            mServerInfoLayout?.setHighRiskInfo(it.selectedHighRiskInfo)
            bindPreOrder(it)
        }
    }

    override fun initView() {
        super.initView()

        // The high-risk section shows only when the behavior requires payment.
        mServerInfoLayout?.setHighRiskVisible(behavior.isPaymentRequired)
        requirementLayout?.setRequirementHint(behavior.titleText)
    }

    private fun bindPreOrder(serverPreOrder: ServerPreOrder) {
        val newServerTimeInfo = serverPreOrder.orderServerTime

        // The tag is set before the item is drawn, so later amount changes and the order request
        // use this pre-order's id.
        mServerInfoLayout?.tag = newServerTimeInfo.id
        mServerInfoLayout?.addServerItem(newServerTimeInfo.iconUrl,
            newServerTimeInfo.name,
            newServerTimeInfo.unitPrice,
            newServerTimeInfo.selectedAmount)
        bindPriceInfo(
            serverPreOrder.totalPriceInfo,
            serverPreOrder.getServerTotalPriceInfo(),
            serverPreOrder.selectedHighRiskInfo.riskTotalPrice,
            serverPreOrder.couponsList)
    }

    override fun createOrderRequest(): JaCreateServerOrderReq {
        val videoAndImageList = requirementLayout?.videoAndImageList
        val addressId = getAddressId()
        val serverTagId = getServerTagId()
        // Defaults to 1 day when the header is absent.
        val serverAmount = mServerInfoLayout?.getServerDays() ?: 1
        val timeReq = JaUpdateServerPreOrderReq.JaTimeReq(serverTagId, serverAmount)
        // One item per adapter row, each tied to behavior.orderId; an empty list gives no items.
        val serialReqs = getAdapter().data.map {
            JaOrderItemReq(behavior.orderId, it.id, it.selectedAmount)
        }
        // Content falls back to an empty string; without the layout, both media parts are null.
        val requirementReq = JaRequirementReq(requirementLayout?.requirementContent ?: "",
            videoAndImageList?.first?.toJaServerVideoList(), videoAndImageList?.second)

        val expectTimeReq = selectedExpectTime
        val receiptReq = buildDiscountReq()
        val invoiceId = getReceiptId()
        val endUser = getEndUseContent()
        val remark = getRemarkContent()
        return JaCreateServerOrderReq(
            addressId = addressId,
            orderServer = timeReq,
            orderGoodsList = serialReqs,
            need = requirementReq,
            expectTime = expectTimeReq,
            orderDiscount = receiptReq,
            orderReceiptId = invoiceId,
            targetCustom = endUser,
            remark = remark,
        )
    }

    override fun loadPreOrder() {
        // Footers are added before super.loadPreOrder, so the requirement layout exists before
        // loading starts. The requirement view follows the resource footer.
        getAdapter().addFooter(LayoutIds.srvoc_footer_server_bl_br_view, mBinding.srvocRvBookService)
        val layout = RequirementDescLayout(this).apply {
            layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundResource(DrawableIds.base_round_white12_br_bl_bg)
        }
        requirementLayout = layout
        getAdapter().addFooterView(layout)
        super.loadPreOrder()
    }

    override fun showAddressHeader() {
        super.showAddressHeader()
        // This header is added after the inherited address header step.
        getAdapter().addHeader(LayoutIds.srvoc_header_installation_service_info, mBinding.srvocRvBookService)
    }

    override fun onPreOrderLoaded(preOrder: ServerPreOrder) {
        mServerInfoLayout?.setHighRiskInfo(preOrder.selectedHighRiskInfo)
        bindPreOrder(preOrder)
    }

    override fun setSerialList(serialList: List<ServerOrderSerial>) {
        // These rows are what createOrderRequest maps into order items.
        getAdapter().replaceList(serialList)
    }

    override fun getSelectionHelper(): OrderSerialCallbacks {
        return mAdapterListener
    }
}

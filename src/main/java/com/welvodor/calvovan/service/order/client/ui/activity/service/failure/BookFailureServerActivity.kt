/*
 * Drives the screen that books a new failure service: serial rows sit in a FailureSerialAdapter
 * under a failure-service header whose tag keeps the current failure time id. Pre-order data
 * arrives either through onPreOrderLoaded or from the view model's failureTimePreOrders flow. Both
 * sources set the header's risk info and then call bindPreOrder, which draws the time item and
 * passes four price inputs to bindPriceInfo. Amount changes in the header go to the view model
 * with the pre-order id and that time id. createOrderRequest later reads the same tag, the rows
 * and the booking fields into one request.
 */
package com.welvodor.calvovan.service.order.client.ui.activity.service.failure

import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaCreateServerOrderReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaOrderItemReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaUpdateServerPreOrderReq
import com.welvodor.calvovan.base.bridge.module.service.order.ServerOrderSerial
import com.welvodor.calvovan.base.bridge.module.service.order.ServerPreOrder
import com.welvodor.calvovan.base.bridge.module.service.order.toJaServerVideoList
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.service.base.ui.widget.customer.ServerInfoLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import order.OrderSerialCallbacks
import app.order.adapter.FailureSerialAdapter as ServiceSerialAdapter
import app.res5.LayoutIds
import app.res5.ViewIds
import app.context.findHeaderViewById
import app.recyclerview.addHeader

/**
 * 故障服务预约页面
 */
@FlowPreview
@ExperimentalCoroutinesApi
@AndroidEntryPoint
@Route(path = "/module_service_order_client/order/book/failureService")
class BookFailureServerActivity : BookFailureInjector() {

    /**
     * 创建订单
     */
    override fun createOrderRequest(): JaCreateServerOrderReq {
        // The time id comes from the header tag and the amount falls back to 1 without the header.
        // Unlike the add-service request, the time is sent as orderServer, together with expect
        // time, discount, coupon and remarks.
        return JaCreateServerOrderReq(
            addressId = getAddressId(),
            orderServer = JaUpdateServerPreOrderReq.JaTimeReq(
                failureTimeId,
                mServerInfoLayout?.getServerDays() ?: 1

            ),
            orderGoodsList = mAdapter.data.map {
                // One request item per adapter row, in list order. An empty list sends an empty
                // orderGoodsList.
                JaOrderItemReq(
                    type = behavior.orderId,
                    resourceId = it.id,
                    num = it.selectedAmount,
                    snCode = it.snCode,
                    faultCode = it.failureCode,
                    faultDesc = it.failureDesc,
                    videoList = it.videos.toJaServerVideoList(),
                    imageList = it.images
                )
            },
            expectTime = selectedExpectTime,
            orderDiscount = buildDiscountReq(),
            orderReceiptId = receiptId,
            targetCustom = endUseContent,
            remark = remarkContent,
        )
    }

    /**
     * 初始化其他界面的监听
     */
    override fun initListener() {
        super.initListener()
        // Only forwards the change; in this class the header and price are redrawn only through
        // bindPreOrder.
        mServerInfoLayout?.setItemAmountChangeBlock {
            viewModel.updatePreOrderFailureTime(
                preOrderId,
                failureTimeId,
                it
            )
        }

    }

    /**
     * 同步处理从服务器获取的预订单信息
     */
    override fun initObserver() {
        super.initObserver()
        // Unlike the add-service screen, each emission updates only the header's risk info and no
        // footer list, then rebinds the whole pre-order.
        viewModel.failureTimePreOrders.collectIn(this) {
            mServerInfoLayout?.setHighRiskInfo(it.selectedHighRiskInfo)
            bindPreOrder(it)
        }
    }

    /**
     * 添加故障服务信息头部
     */
    override fun showAddressHeader() {
        super.showAddressHeader()
        // The header added here is where mServerInfoLayout searches for srvoc_server_info. That
        // search runs once, so the header has to exist before the property is first read.
        mAdapter.addHeader(
            LayoutIds.srvoc_header_failure_service_info,
            mBinding.srvocRvBookService
        )
    }

    /**
     * 获取故障服务时长ID
     */
    private val failureTimeId: String
        get() = mServerInfoLayout?.tag as? String ?: ""

    /**
     * Returns 1, the same value ChooseFailureSeriesActivity returns.
     */
    override fun getBehaviorType(): Int = 1

    override val mAdapter: ServiceSerialAdapter by lazy { ServiceSerialAdapter() }

    /**
     * The adapter serves as its own serial callback receiver.
     */
    override val mAdapterListener: OrderSerialCallbacks by lazy { mAdapter }

    private val mServerInfoLayout: ServerInfoLayout? by lazy {
        mAdapter.findHeaderViewById(ViewIds.srvoc_server_info)
    }

    /**
     * 更新订单订阅的服务选项
     *
     * @param serialList 需要显示的服务列表.
     */
    override fun setSerialList(serialList: List<ServerOrderSerial>) {
        mAdapter.replaceList(serialList)
    }

    /**
     * 更新服务器返回的选项的显示状态
     */
    override fun onPreOrderLoaded(preOrder: ServerPreOrder) {
        //显示所有需要显示的内容
        mServerInfoLayout?.setHighRiskInfo(preOrder.selectedHighRiskInfo)
        bindPreOrder(preOrder)
    }

    /**
     * 获取预订单信息之后的UI绑定
     */
    private fun bindPreOrder(order: ServerPreOrder) {
        //绑定故障服务时间
        val failureTime = order.failureTime
        // Set before anything else so that failureTimeId, read by amount changes and by
        // createOrderRequest, returns this id; before the first bind it returns an empty string.
        mServerInfoLayout?.tag = failureTime.id
        // Draws the time item with its selected amount. The price block then gets the overall
        // total, the server-only total, the high-risk total and the coupon list, where the
        // add-service screen sets a single total.
        mServerInfoLayout?.addServerItem(
            iconUrl = failureTime.iconUrl,
            name = failureTime.name,
            unitPrice = failureTime.unitPrice,
            number = failureTime.selectedAmount
        )
        //更新总价
        bindPriceInfo(
            order.totalPriceInfo,
            order.getServerTotalPriceInfo(),
            order.selectedHighRiskInfo.riskTotalPrice,
            order.couponsList
        )
    }
}

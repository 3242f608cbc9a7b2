/*
 * Drives the screen that adds failure service to an existing order: chosen serial rows sit in a
 * FailureSerialAdapter under a failure-service header, and the creation request is built from
 * those rows and that header. The header view holds state as well as display, since its tag keeps
 * the current failure time id that requests and amount changes read back. Time and price come from
 * two sources, the pre-order passed to onPreOrderLoaded and the view model's failure-time flow.
 * Both run the same three steps: header risk info, footer risk list, then updatePriceAndTime.
 */
package com.welvodor.calvovan.service.order.client.ui.activity.service.failure

import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaCreateAddServerOrderReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaOrderItemReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaUpdateServerPreOrderReq
import com.welvodor.calvovan.base.bridge.module.service.ServerPriceInfo
import com.welvodor.calvovan.base.bridge.module.service.order.FailureTime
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

@FlowPreview
@ExperimentalCoroutinesApi
@AndroidEntryPoint
@Route(path = "/module_service_order_client/order/book/failureAddServer")
class BookAddFailureServerActivity : AddBookFailureInjector() {

    /**
     * Returns 6, the same value ChooseAddFailureSeriesActivity returns.
     */
    override fun getBehaviorType(): Int = 6

    /**
     * 创建新的添加新的保内服务订单
     */
    override fun createOrderRequest(): JaCreateAddServerOrderReq {
        // The request carries the existing order number rather than an address. The time id is
        // read from the header tag, and the day count falls back to 1 when the header is absent.
        // The footer's selected high-risk ids are null when there is no footer.
        return JaCreateAddServerOrderReq(
            orderNumber = getOrderNumber(),
            faultServer = JaUpdateServerPreOrderReq.JaTimeReq(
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
            highRiskServerIds = footerLayout?.getSelectedHighRiskServerIds()
        )
    }

    /**
     * 初始化其他界面的监听
     */
    override fun initListener() {
        super.initListener()
        // The block only forwards the new amount with the pre-order id and the current time id;
        // nothing in this class redraws the header until updatePriceAndTime runs again.
        mServerInfoLayout?.setItemAmountChangeBlock {
            viewModel.updatePreOrderFailureTime(preOrderId, failureTimeId, it)
        }
    }

    /**
     * 同步处理从服务器获取的预订单信息
     */
    override fun initObserver() {
        super.initObserver()
        viewModel.getFailureTimeFlow().collectIn(this) {
            mServerInfoLayout?.setHighRiskInfo(it.selectedHighRiskInfo)
            footerLayout?.setSelectedHighRiskList(it.selectedHighRiskInfo)
            updatePriceAndTime(it.totalPriceInfo, it.failureTime)
        }
    }

    /**
     * 更新次服务时长和金额
     */
    private fun updatePriceAndTime(priceInfo: ServerPriceInfo, failureTime: FailureTime) {
        // The tag is written before the item is drawn so that failureTimeId, and so each later
        // amount change or request, uses this id; for example, a time with id t1 and
        // selectedAmount 3 shows 3 units and the next change sends t1.
        mServerInfoLayout?.tag = failureTime.id
        mServerInfoLayout?.addServerItem(
            iconUrl = failureTime.iconUrl,
            name = failureTime.name,
            unitPrice = failureTime.unitPrice,
            number = failureTime.selectedAmount
        )
        mBinding.srvocTvTotalPrice.setTotalPrice(priceInfo)
    }

    /**
     * 添加故障服务信息头部
     */
    override fun showAddressHeader() {
        super.showAddressHeader()
        mAdapter.addHeader(
            LayoutIds.srvoc_header_failure_service_info,
            mBinding.srvocRvBookService
        )
    }


    /**
     * Empty until updatePriceAndTime has set the tag, and also empty when the tag is not a String.
     */
    private val failureTimeId: String
        get() = mServerInfoLayout?.tag as? String ?: ""

    override val mAdapter: ServiceSerialAdapter by lazy {
        ServiceSerialAdapter()
    }

    /**
     * The adapter is its own callback receiver, so both properties resolve to the same lazily
     * built instance.
     */
    override val mAdapterListener: OrderSerialCallbacks by lazy { mAdapter }

    /**
     * Looked up once on first access and kept, null included, so it depends on the header from
     * showAddressHeader already being in place by then.
     */
    private val mServerInfoLayout: ServerInfoLayout? by lazy {
        mAdapter.findHeaderViewById(ViewIds.srvoc_server_info)
    }

    override fun setSerialList(serialList: List<ServerOrderSerial>) {
        mAdapter.replaceList(serialList)
    }

    /**
     * 更新服务器返回的选项的显示状态
     */
    override fun onPreOrderLoaded(preOrder: ServerPreOrder) {
        //显示所有需要显示的内容
        mServerInfoLayout?.setHighRiskInfo(preOrder.selectedHighRiskInfo)
        footerLayout?.setSelectedHighRiskList(preOrder.selectedHighRiskInfo)
        updatePriceAndTime(preOrder.totalPriceInfo, preOrder.failureTime)
    }
}

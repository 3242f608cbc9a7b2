/*
 * Supplies one fixed configuration of CommonPartBehavior: every member returns a constant or
 * forwards to a repository or to ServiceOrderJumpUtil. The fetch methods turn the caller's DTO
 * requests into Java request objects. They fill the type with description ("17") and, for the
 * classify and serial requests, cartType with orderId ("32"). createServerOrder rewrites the order
 * type with orderTypeStr, and selectSerial hands this behavior and the chosen serial to
 * MachineSparesGhostFragment. No field holds state, so any number of instances behave the same.
 */
package com.welvodor.calvovan.service.base.behavior

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.res.style.DrawableIds
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.dto.DtoServiceClassifyListReq
import com.welvodor.calvovan.base.bridge.data.remote.dto.DtoServiceOrderDetail
import com.welvodor.calvovan.base.bridge.data.remote.dto.DtoServiceProductListReq
import com.welvodor.calvovan.base.bridge.data.remote.dto.DtoServiceSerialListReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaClassifyTypeReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaCreateServerOrderReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaCustomerOrderOperateReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPartsProductReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaProductStockReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSearchPartsSeriesReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaCreateServerOrderRes
import com.welvodor.calvovan.base.bridge.data.repository.java.JaPartsClassifyRepository
import com.welvodor.calvovan.base.bridge.data.repository.java.JaServerClassifyRepository
import com.welvodor.calvovan.base.bridge.data.repository.java.JaServerOrderRepository
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.SearchKey
import com.welvodor.calvovan.base.bridge.module.service.ProductStockInfo
import com.welvodor.calvovan.base.bridge.module.service.ServerPrimaryClassify
import com.welvodor.calvovan.base.bridge.module.service.ServerSerial
import com.welvodor.calvovan.base.bridge.module.service.cart.CartSyncInfo
import com.welvodor.calvovan.base.bridge.module.service.intent.BookIntentData
import com.welvodor.calvovan.base.bridge.module.service.intent.SearchIntentData
import com.welvodor.calvovan.base.bridge.module.service.order.IntroduceHomeData
import com.welvodor.calvovan.base.bridge.module.service.order.ServerProduct
import com.welvodor.calvovan.base.bridge.utils.ServiceOrderJumpUtil
import com.welvodor.calvovan.base.constant.BaseConstant
import com.welvodor.calvovan.base.utils.LayoutInflateUtil
import com.welvodor.calvovan.service.base.ui.dialog.machine.MachineSparesGhostFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.parcelize.Parcelize
import app.resource.ServiceLayoutIds
import app.resource.ViewIds
import app.context.setOnSafeClickListener

/**
 * The class has no primary-constructor properties, so parcelling writes nothing and a restored
 * instance is rebuilt only from these getters.
 */
@Parcelize
class StopProduceMachineBehavior : CommonPartBehavior() {
    override val titleText: String get() = ""

    override val description: String get() {
        // This "17" is sent as the type of the classify, serial, product and stock requests.
        // Changing it changes all four.
        return "17"
    }

    override val chargesUrl: String get() = ""

    /**
     * The getter rebuilds the string on each read. Nothing is inserted between the two parts, so
     * URL_H5 must end with a slash. For example, a base ending in "/" gives
     * "…/h5/app/service/benefits?page=stop".
     */
    override val buttonText: String get() {
        return BaseConstant.Config.URL_H5 + "h5/app/service/benefits?page=stop"
    }

    override val subtitle: String get() = "停产备品"

    override val isOfflineAllowed: Boolean get() = false

    override val hintLabel: String get() = "立即选购"

    override val cartNextButtonText: String get() = "下一步"

    override val serviceDesc: String get() = "选择备品"

    override val sourceTag: String get() = "选择备品"

    override val expectTimePickerColumn: Int get() = 3

    override val sortOrder: Int get() = 32

    /**
     * This "32" is sent as cartType in the classify and serial requests. tabName and orderTypeStr
     * hold the same text as separate members, so changing one does not change the others.
     */
    override val orderId: String get() {
        return "32"
    }

    override val tabName: String get() {
        return "32"
    }

    override val orderTypeStr: String get() {
        return "32"
    }

    override val orderIconRes: Int get() {
        return DrawableIds.base_ic_order_stop
    }

    /**
     * Returns as soon as the dialog is shown. A CartSyncInfo reaches the caller through block,
     * which is handed to the fragment and is not invoked here.
     */
    override fun selectSerial(
        activity: FragmentActivity,
        serial: ServerSerial,
        searchKeySource: Int?,
        block: (CartSyncInfo) -> Unit
    ) {
        // Passes this behavior and the serial through, with the fixed flag true. The optional
        // The search key source and the result callback are forwarded by name.
        MachineSparesGhostFragment.show(
            activity.supportFragmentManager,
            this@StopProduceMachineBehavior,
            serial,
            true,
            serverSearchKeySource = searchKeySource,
            block = block
        )
    }

    /**
     * Only these four status codes allow cancelling. For example, partStatus 24 gives true and 20
     * gives false. buildCancelRequest does not check this itself, so callers must test it first.
     */
    override fun canCancelOrder(orderDetail: DtoServiceOrderDetail): Boolean {
        return orderDetail.partStatus == 12
                || orderDetail.partStatus == 24
                || orderDetail.partStatus == 28
                || orderDetail.partStatus == 32
    }

    override suspend fun fetchStockInfo(
        repository: JaPartsClassifyRepository,
        productId: String,
        amount: Int
    ): Flow<ApiResult<ProductStockInfo>> {
        // Arguments are positional: product id, then the fixed type "17", then amount. Their order
        // must follow the JaProductStockReq constructor.
        return repository.checkPartsStock(
            JaProductStockReq(
                productId, description, amount
            )
        )
    }

    override suspend fun fetchClassifyList(
        repository: JaServerClassifyRepository,
        req: DtoServiceClassifyListReq
    ): Flow<ApiResult<List<ServerPrimaryClassify>>> {
        // The classify request is built from constants only: type "17" and cartType "32".
        return repository.getEmergencyAllClassifyList(
            JaClassifyTypeReq(
                type = description,
                cartType = orderId
            )
        )
    }

    /**
     * pageNum and pageSize pass through unchanged, so paging is controlled entirely by the caller;
     * cartType gets "32".
     */
    override suspend fun fetchSerialList(
        repository: JaServerClassifyRepository,
        req: DtoServiceSerialListReq
    ): Flow<ApiResult<PageInfo<ServerSerial>>> {
        // The keyword and classify ids come from req; type carries the fixed "17".
        return repository.searchPartsSerialList(
            JaSearchPartsSeriesReq(
                firstId = req.firstClassifyId,
                secClassifyId = req.secClassifyId,
                keyword = req.keyword,
                type = description,
                cartType = orderId,
                pageNum = req.pageNum,
                pageSize = req.pageSize
            )
        )
    }

    override suspend fun fetchProductList(
        repository: JaPartsClassifyRepository,
        req: DtoServiceProductListReq
    ): Flow<ApiResult<PageInfo<ServerProduct>>> {
        // Unlike the classify and serial requests, this one sets no cartType; serialId and
        // searchType come straight from req.
        return repository.getMachineProductList(
            JaPartsProductReq(
                serialId = req.serialId,
                searchType = req.searchType,
                type = description,
                pageNum = req.pageNum,
                pageSize = req.pageSize
            )
        )
    }

    override val pageBookTitle: String get() = "提交订单"

    override suspend fun createServerOrder(
        repository: JaServerOrderRepository,
        req: JaCreateServerOrderReq
    ): Flow<ApiResult<JaCreateServerOrderRes?>> {
        // copy builds a new request, leaving the caller's req unchanged, and replaces whatever
        // type it carried with "32".
        return repository.createServerOrder(req.copy(type = orderTypeStr))
    }

    /**
     * Opens the selection screen with no argument; clearSelection opens the same screen with true.
     */
    override fun openIntroduction(activity: FragmentActivity, homeData: IntroduceHomeData) {
        ServiceOrderJumpUtil.jumpChooseStopProdMachineActivity()
    }

    /**
     * Cart price, cart amount and scan result are passed positionally in that order.
     */
    override fun onSearchIntent(intentData: SearchIntentData) {
        ServiceOrderJumpUtil.jumpSearchStopProdMachineActivity(
            intentData.cartPrice, intentData.cartAmount, intentData.scanResult
        )
    }

    override fun onBookIntent(intentData: BookIntentData) {
        // Only the pre-order id is forwarded from the intent data.
        ServiceOrderJumpUtil.jumpBookStopProdMachineActivity(preOrderId = intentData.preOrderId)
    }

    override fun clearSelection() {
        ServiceOrderJumpUtil.jumpChooseStopProdMachineActivity(true)
    }

    override val searchViewHint: String get() = "请输入备品名称搜索"

    override val category: String get() {
        return "选型号"
    }

    override val pageSearchTitle: String get() {
        return "搜索"
    }

    /**
     * Each read inflates a fresh view and attaches a fresh click listener, so callers should keep
     * the returned instance rather than read the property repeatedly. A click opens the customer
     * introduction screen with 6.
     */
    override val headerView: View? get() {
        val view = LayoutInflateUtil.inflate(ServiceLayoutIds.srvb_sp_machine_empty_view)
        val tvGoMachine = view.findViewById<View>(ViewIds.srvb_tv_go_mp_machine)
        tvGoMachine.setOnSafeClickListener {
            ServiceOrderJumpUtil.jumpCustomerIntroductionActivity(6)
        }
        return view
    }

    /**
     * A new list is built on each read. Every id equals its searchKeySource; the list order puts
     * key 4 before key 3, so any display order follows the list and not the ids.
     */
    override val searchKeys: List<SearchKey> get() {
        return listOf(
            SearchKey(
                id = "1",
                keyName = "产品系列",
                searchKeySource = 1
            ), SearchKey(
                id = "2",
                keyName = "产品型号",
                searchKeySource = 2
            ), SearchKey(
                id = "4",
                keyName = "物料编码",
                searchKeySource = 4
            ), SearchKey(
                id = "3",
                keyName = "SN码",
                searchKeySource = 3
            )
        )
    }

    override val serviceType: Int get() {
        return 7
    }

    override val isShowBanner: Boolean get() = true

    /**
     * Cancel, delete and confirm differ only in the type code (2, 1, 3) sent with the order
     * number.
     */
    override fun buildCancelRequest(orderDetail: DtoServiceOrderDetail): JaCustomerOrderOperateReq {
        return JaCustomerOrderOperateReq(orderDetail.orderNumber, type = 2)
    }

    override fun buildDeleteRequest(orderDetail: DtoServiceOrderDetail): JaCustomerOrderOperateReq {
        return JaCustomerOrderOperateReq(orderDetail.orderNumber, type = 1)
    }

    override fun buildConfirmRequest(orderDetail: DtoServiceOrderDetail): JaCustomerOrderOperateReq {
        return JaCustomerOrderOperateReq(orderDetail.orderNumber, type = 3)
    }

    /**
     * These flags are constants, so they do not change with any runtime state.
     */
    override val isLoggedIn: Boolean get() {
        return true
    }

    override val isCartEnabled: Boolean get() = true

    override val isVip: Boolean get() = true

    override val isPriceVisible: Boolean get() = false

    override val chargesDialogTitle: String get() {
        return ""
    }

    override val isOrderEditable: Boolean get() {
        return true
    }

    override val isPaymentRequired: Boolean get() = true

    override val isMultiSpec: Boolean get() = true
}

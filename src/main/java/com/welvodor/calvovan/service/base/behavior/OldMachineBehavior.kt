/*
 * Configures the kind of service order with code "34" for CommonPartBehavior, following the same
 * pattern as NewSparesBehavior. Constant getters feed shared screens, navigation goes through
 * ServiceOrderJumpUtil, and the serial dialog is MachineSparesGhostFragment. Its requests carry
 * description ("19") as type and orderId as cartType. Compared with the spares class, it loads
 * products through getMachineProductList and opens the dialog with true instead of false. It also
 * sets isOrderEditable and offers four search keys instead of two.
 */
package com.welvodor.calvovan.service.base.behavior

import androidx.fragment.app.FragmentActivity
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
import com.welvodor.calvovan.base.bridge.module.service.order.ServerProduct
import com.welvodor.calvovan.base.bridge.utils.ServiceOrderJumpUtil
import com.welvodor.calvovan.service.base.R
import com.welvodor.calvovan.service.base.ui.dialog.machine.MachineSparesGhostFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.parcelize.Parcelize

/**
 * 旧机乐购-备品
 **/
@Parcelize
class OldMachineBehavior : CommonPartBehavior() {
    /**
     * serviceType 9 and the code 34 used in orderTypeStr, orderId and sortOrder are this class's
     * identifiers; they differ from NewSparesBehavior's 8 and 33.
     */
    override val serviceType: Int
        get() = 9
    /**
     * orderTypeStr ("34") becomes the order type and orderId ("34") the cartType in the requests
     * below.
     */
    override val orderTypeStr: String
        get() = "34"
    override val orderId: String
        get() = "34"
    override val sortOrder: Int
        get() = 34
    override val orderIconRes: Int
        get() = R.drawable.base_ic_order_old
    override val category: String
        get() = "选型号"
    /**
     * Sent as the type in every product, stock, classify and serial request below, so changing
     * "19" changes all of them at once.
     */
    override val description: String
        get() = "19"
    override val subtitle: String
        get() = "旧机乐购-备品"
    override val isPaymentRequired: Boolean
        get() = true

    override val isOfflineAllowed: Boolean
        get() = false
    override val isCartEnabled: Boolean
        get() = true

    override val serviceDesc: String
        get() = "选择备品"
    override val isMultiSpec: Boolean
        get() = true
    override val isVip: Boolean
        get() = true
    override val chargesDialogTitle: String
        get() = ""

    override val titleText: String
        get() = ""
    override val isPriceVisible: Boolean
        get() = false
    override val cartNextButtonText: String
        get() = "下一步"
    override val chargesUrl: String
        get() = ""
    override val isLoggedIn: Boolean
        get() = true
    override val isShowBanner: Boolean
        get() = true
    override val expectTimePickerColumn: Int
        get() = 3
    override val pageBookTitle: String
        get() = "提交订单"
    override val sourceTag: String
        get() = "选择备品"
    /**
     * Overridden to true here; NewSparesBehavior leaves this property at the base class value.
     */
    override val isOrderEditable: Boolean
        get() = true
    override val searchViewHint: String
        get() = "请输入备品名称搜索"
    override val pageSearchTitle: String
        get() = "搜索"

    /**
     * A new list is built on each access. Entries keep the declared order 1, 2, 4, 3, so position
     * and id differ: the third entry has id "4" and the last has id "3".
     */
    override val searchKeys: List<SearchKey>
        get() = listOf(
            SearchKey(
                "1",
                "产品系列",
                1
            ),
            SearchKey(
                "2",
                "产品型号",
                2
            ),
            SearchKey(
                "4",
                "物料编码",
                4
            ),
            SearchKey(
                "3",
                "SN码",
                3
            )
        )

    override fun onBookIntent(intentData: BookIntentData) {
        // Only preOrderId is forwarded to the booking screen.
        ServiceOrderJumpUtil.jumpBookOldMachineActivity(intentData.preOrderId)
    }

    override fun onSearchIntent(intentData: SearchIntentData) {
        // Opens this kind's search screen with the cart price, cart amount and scan result taken
        // from intentData.
        ServiceOrderJumpUtil.jumpSearchOldMachineActivity(
            intentData.cartPrice,
            intentData.cartAmount,
            intentData.scanResult
        )
    }

    override fun selectSerial(
        activity: FragmentActivity,
        serial: ServerSerial,
        searchKeySource: Int?,
        block: (CartSyncInfo) -> Unit
    ) {
        // Same call as in NewSparesBehavior except that the fourth argument is true. The
        // searchKeySource may be null and is passed through as given.
        MachineSparesGhostFragment.show(
            activity.supportFragmentManager,
            this,
            serial,
            true,
            serverSearchKeySource = searchKeySource,
            block
        )
    }

    // 以下备件状态可取消订单
    override fun canCancelOrder(orderDetail: DtoServiceOrderDetail): Boolean {
        // Only these four partStatus values allow cancelling; every other value returns false.
        return orderDetail.partStatus == 12 ||
                orderDetail.partStatus == 24 ||
                orderDetail.partStatus == 28 ||
                orderDetail.partStatus == 32
    }

    /**
     * The three order operation builders share orderNumber and differ only in type: delete 1,
     * cancel 2, confirm 3.
     */
    override fun buildDeleteRequest(orderDetail: DtoServiceOrderDetail): JaCustomerOrderOperateReq {
        return JaCustomerOrderOperateReq(
            orderNumber = orderDetail.orderNumber,
            type = 1
        )
    }

    override fun buildCancelRequest(orderDetail: DtoServiceOrderDetail): JaCustomerOrderOperateReq {
        return JaCustomerOrderOperateReq(
            orderNumber = orderDetail.orderNumber,
            type = 2
        )
    }

    override fun buildConfirmRequest(orderDetail: DtoServiceOrderDetail): JaCustomerOrderOperateReq {
        return JaCustomerOrderOperateReq(
            orderNumber = orderDetail.orderNumber,
            type = 3
        )
    }

    override fun clearSelection() {
        // Reopens the choose screen with true, the only argument this class passes to that jump.
        ServiceOrderJumpUtil.jumpChooseOldMachineActivity(true)
    }

    override suspend fun fetchProductList(
        repository: JaPartsClassifyRepository,
        request: DtoServiceProductListReq
    ): Flow<ApiResult<PageInfo<ServerProduct>>> {
        // Caller paging and search type are kept, type is fixed to description, and the page comes
        // from getMachineProductList rather than the spares endpoint.
        val params = JaPartsProductReq(
            serialId = request.serialId,
            searchType = request.searchType,
            type = description,
            pageNum = request.pageNum,
            pageSize = request.pageSize
        )
        return repository.getMachineProductList(params)
    }

    override suspend fun fetchStockInfo(
        repository: JaPartsClassifyRepository,
        productId: String,
        amount: Int
    ): Flow<ApiResult<ProductStockInfo>> {
        // Checks stock for productId with amount sent unchanged as num, using the same endpoint as
        // the spares class.
        return repository.checkPartsStock(
            JaProductStockReq(
                productId = productId,
                type = description,
                num = amount
            )
        )
    }

    /**
     * The result is nullable, so callers must handle a successful response with no body.
     */
    override suspend fun createServerOrder(
        repository: JaServerOrderRepository,
        request: JaCreateServerOrderReq
    ): Flow<ApiResult<JaCreateServerOrderRes?>> {
        // The caller's type is replaced by orderTypeStr, so every order created here is sent with type
        // "34" whatever the request held.
        return repository.createServerOrder(request.copy(type = orderTypeStr))
    }

    override suspend fun fetchClassifyList(
        repository: JaServerClassifyRepository,
        request: DtoServiceClassifyListReq
    ): Flow<ApiResult<List<ServerPrimaryClassify>>> {
        // Ignores request entirely; the same description and orderId pair is sent on every call.
        val param = JaClassifyTypeReq(
            type = description,
            cartType = orderId
        )
        return repository.getEmergencyAllClassifyList(param)
    }

    override suspend fun fetchSerialList(
        repository: JaServerClassifyRepository,
        request: DtoServiceSerialListReq
    ): Flow<ApiResult<PageInfo<ServerSerial>>> {
        // The first and second category ids, keyword and paging come from the caller, while type
        // and cartType are fixed by this class.
        val params = JaSearchPartsSeriesReq(
            firstId = request.firstClassifyId,
            secClassifyId = request.secClassifyId,
            keyword = request.keyword,
            type = description,
            cartType = orderId,
            pageNum = request.pageNum,
            pageSize = request.pageSize
        )
        return repository.searchPartsSerialList(params)
    }
}

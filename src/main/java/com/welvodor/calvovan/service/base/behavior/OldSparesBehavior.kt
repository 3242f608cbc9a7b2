/*
 * Configures one parts-ordering flow by overriding the parent behavior's flags, display strings
 * and codes with constants. Navigation hooks hand off to ServiceOrderJumpUtil screens, and picking
 * a serial opens MachineSparesGhostFragment with this behavior and the caller's callback. Each
 * fetch method builds a request from the caller's paging and filter fields plus the constant
 * codes, then returns the repository's Flow untouched. Order actions build a
 * JaCustomerOrderOperateReq with a fixed code per action, and canCancelOrder decides from
 * partStatus whether cancelling is offered.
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
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaProductTypeReq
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
import com.welvodor.calvovan.base.bridge.module.service.order.ServerProductType
import com.welvodor.calvovan.base.bridge.utils.ServiceOrderJumpUtil
import com.welvodor.calvovan.service.base.ui.dialog.machine.MachineSparesGhostFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.parcelize.Parcelize

/**
 * The primary constructor is empty, so parcelling writes no fields. A restored instance behaves
 * exactly like a new one, because every value below is a constant or is computed from constants.
 */
@Parcelize
class OldSparesBehavior : CommonPartBehavior() {

    override val isShowBanner = false
    override val category = "选分类"
    override val titleText: String = ""
    override val pageSearchTitle = "搜索"
    override val serviceType = 9
    override val serviceDesc = "选择备件"
    /**
     * description is sent as the type field of the classify, serial, product, product-type and
     * stock requests. Changing it changes all five lookups at once.
     */
    override val description = "20"
    /**
     * createServerOrder puts orderTypeStr into the request's type field. It holds the same "35" as
     * orderId, but the two fields are separate, so editing one does not change the other.
     */
    override val orderTypeStr = "35"
    override val subtitle: String = "旧机乐购-备件"
    override val searchViewHint: String
        get() = "请输入备品名称搜索"

    override val cartNextButtonText: String
        get() = "下一步"

    override val pageBookTitle: String
        get() = "提交订单"

    override val isVip = true
    override val isCartEnabled = true
    override val isLoggedIn = true

    override val orderIconRes = com.welvodor.calvovan.base.res.R.drawable.base_ic_order_old

    override val isOfflineAllowed = false
    override val sortOrder: Int = 35
    override val expectTimePickerColumn = 3
    override val isMultiSpec = true
    override val chargesDialogTitle: String = ""
    override val sourceTag = "选择备件"
    override val isPriceVisible = true
    override val isPaymentRequired = true
    /**
     * Only fetchClassifyList and fetchSerialList send orderId, as cartType.
     */
    override val orderId: String = "35"
    override val chargesUrl = ""
    /**
     * The getter builds a new list on every read. Each SearchKey pairs a string id with the
     * matching Int: "1" goes with 1 and "2" with 2.
     */
    override val searchKeys: List<SearchKey>
        get() {
            return listOf(
                SearchKey("1", "产品系列", 1),
                SearchKey("2", "产品型号", 2)
            )
        }

    /**
     * Only cartPrice, cartAmount and scanResult are forwarded; the other fields of intentData are
     * not read here.
     */
    override fun onSearchIntent(intentData: SearchIntentData) {
        ServiceOrderJumpUtil.jumpSearchOldSparesActivity(
            intentData.cartPrice,
            intentData.cartAmount,
            intentData.scanResult
        )
    }

    override fun onBookIntent(intentData: BookIntentData) {
        ServiceOrderJumpUtil.jumpBookOldSparesActivity(intentData.preOrderId)
    }

    /**
     * No local state is held, so clearing means relaunching the choose screen with the flag set to
     * true.
     */
    override fun clearSelection() {
        ServiceOrderJumpUtil.jumpChooseOldSparesActivity(true)
    }

    override fun selectSerial(
        activity: FragmentActivity,
        serial: ServerSerial,
        searchKeySource: Int?,
        block: (CartSyncInfo) -> Unit
    ) {
        // searchKeySource is passed through unchanged, even when it is null. block goes to the
        // fragment, so the fragment decides when the CartSyncInfo callback fires.
        MachineSparesGhostFragment.show(
            activity.supportFragmentManager,
            this,
            serial,
            false,
            searchKeySource,
            block
        )
    }

    override suspend fun createServerOrder(
        repository: JaServerOrderRepository,
        req: JaCreateServerOrderReq
    ): Flow<ApiResult<JaCreateServerOrderRes?>> {
        // The caller's type is always replaced with orderTypeStr ("35"). copy keeps every other
        // field of req unchanged.
        return repository.createServerOrder(req.copy(type = orderTypeStr))
    }

    override suspend fun fetchClassifyList(
        repository: JaServerClassifyRepository,
        req: DtoServiceClassifyListReq
    ): Flow<ApiResult<List<ServerPrimaryClassify>>> {
        // req is ignored. The request depends only on description and orderId, so every call
        // builds the same request, ("20", "35").
        return repository.getEmergencyAllClassifyList(
            JaClassifyTypeReq(
                type = description,
                cartType = orderId
            )
        )
    }

    override suspend fun fetchSerialList(
        repository: JaServerClassifyRepository,
        req: DtoServiceSerialListReq
    ): Flow<ApiResult<PageInfo<ServerSerial>>> {
        // The two classify ids, the keyword and the paging come straight from req. description and
        // orderId fill in type and cartType.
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
        // Unlike the classify and serial lookups, this request carries no cartType; only serialId,
        // searchType, paging and the description type are set.
        return repository.getSparesProductList(
            JaPartsProductReq(
                serialId = req.serialId,
                searchType = req.searchType,
                type = description,
                pageNum = req.pageNum,
                pageSize = req.pageSize
            )
        )
    }

    override suspend fun fetchProductTypes(
        repository: JaPartsClassifyRepository,
        productId: String
    ): Flow<ApiResult<List<ServerProductType>>> {
        // productId is sent as the request's id, alongside the shared description type.
        return repository.getProductTypeList(
            JaProductTypeReq(
                id = productId,
                type = description
            )
        )
    }

    override suspend fun fetchStockInfo(
        repository: JaPartsClassifyRepository,
        productId: String,
        amount: Int
    ): Flow<ApiResult<ProductStockInfo>> {
        // amount is passed on unchanged as num, so any check against stock happens in the
        // repository or on the server, not here.
        return repository.checkPartsStock(
            JaProductStockReq(
                productId = productId,
                type = description,
                num = amount
            )
        )
    }

    /**
     * The three order builders differ only in the type code: delete sends 1, cancel sends 2 and
     * confirm sends 3. Each uses orderNumber from the detail as it is.
     */
    override fun buildDeleteRequest(orderDetail: DtoServiceOrderDetail): JaCustomerOrderOperateReq {
        return JaCustomerOrderOperateReq(
            orderNumber = orderDetail.orderNumber,
            type = 1
        )
    }

    override fun buildConfirmRequest(orderDetail: DtoServiceOrderDetail): JaCustomerOrderOperateReq {
        return JaCustomerOrderOperateReq(
            orderNumber = orderDetail.orderNumber,
            type = 3
        )
    }

    override fun buildCancelRequest(orderDetail: DtoServiceOrderDetail): JaCustomerOrderOperateReq {
        return JaCustomerOrderOperateReq(
            orderNumber = orderDetail.orderNumber,
            type = 2
        )
    }

    /**
     * Returns true only when partStatus is exactly 12, 24, 28 or 32; any other value returns
     * false. For example, 24 gives true and 25 gives false.
     */
    override fun canCancelOrder(orderDetail: DtoServiceOrderDetail): Boolean {
        return orderDetail.partStatus == 12 || orderDetail.partStatus == 24 ||
            orderDetail.partStatus == 28 || orderDetail.partStatus == 32
    }
}

/*
 * Configures one kind of service order for CommonPartBehavior: constant getters supply the texts,
 * flags, icon and codes that shared screens read, and the overrides turn shared requests into
 * calls for this kind. Navigation goes through ServiceOrderJumpUtil, and picking a serial opens
 * MachineSparesGhostFragment with this behavior passed in. Every network method sends description
 * ("18") as the request type. The classify and serial searches also send orderId as cartType, and
 * order creation forces the type to orderTypeStr. The class has no constructor properties, so its
 * parcel carries no state and every instance behaves the same.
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
import com.welvodor.calvovan.base.bridge.module.service.order.IntroduceHomeData
import com.welvodor.calvovan.base.bridge.module.service.order.ServerProduct
import com.welvodor.calvovan.base.bridge.module.service.order.ServerProductType
import com.welvodor.calvovan.base.bridge.utils.ServiceOrderJumpUtil
import com.welvodor.calvovan.base.constant.BaseConstant
import com.welvodor.calvovan.service.base.R
import com.welvodor.calvovan.service.base.ui.dialog.machine.MachineSparesGhostFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.parcelize.Parcelize

/**
 * 备件采购
 **/
@Parcelize
class NewSparesBehavior : CommonPartBehavior() {
    /**
     * Each override is a getter that returns a constant on every access and stores nothing, so
     * these values change only by editing this class.
     */
    override val serviceType: Int
        get() = 8
    /**
     * orderTypeStr is sent as the order type and orderId as cartType in the requests below, so
     * changing either changes what the server receives.
     */
    override val orderTypeStr: String
        get() = "33"
    /**
     * tabName, orderId and sortOrder hold the same 33 as orderTypeStr, the first two as strings
     * and sortOrder as an Int.
     */
    override val tabName: String
        get() = "33"
    override val orderId: String
        get() = "33"
    override val sortOrder: Int
        get() = 33
    override val orderIconRes: Int
        get() = R.drawable.base_ic_order_spare
    override val category: String
        get() = "选分类"
    /**
     * description is not display text here: every fetch method below sends it as the request type,
     * so changing "18" changes the product, product type, stock, classify and serial queries
     * together.
     */
    override val description: String
        get() = "18"
    override val subtitle: String
        get() = "备件"
    override val isPaymentRequired: Boolean
        get() = true
    override val isOfflineAllowed: Boolean
        get() = false
    override val isCartEnabled: Boolean
        get() = true

    override val serviceDesc: String
        get() = "选择备件"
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
        get() = "选择备件"

    /**
     * Built on each access by appending a relative H5 path with a page query to
     * BaseConstant.Config.URL_H5, so it follows whatever base the config holds.
     */
    override val buttonText: String
        get() = BaseConstant.Config.URL_H5 + "h5/app/service/benefits?page=spare"
    override val searchViewHint: String
        get() = "请输入备品名称搜索"
    override val pageSearchTitle: String
        get() = "搜索"
    override val hintLabel: String
        get() = "立即选购"
    /**
     * A new list is created on each access. Each SearchKey pairs a string id with the same number
     * as an Int, here 1 and 2.
     */
    override val searchKeys: List<SearchKey>
        get() = listOf(
            SearchKey("1", "产品系列", 1),
            SearchKey("2", "产品型号", 2)
        )

    /**
     * Both arguments are ignored. The choose screen opens with the jump utility's default
     * argument, unlike clearSelection, which passes true.
     */
    override fun openIntroduction(activity: FragmentActivity, homeData: IntroduceHomeData) {
        ServiceOrderJumpUtil.jumpChooseNewSparesActivity()
    }

    override fun onBookIntent(intentData: BookIntentData) {
        // Only preOrderId is forwarded; nothing else in intentData is used.
        ServiceOrderJumpUtil.jumpBookNewSparesActivity(intentData.preOrderId)
    }

    override fun onSearchIntent(intentData: SearchIntentData) {

        // Forwards the cart price, cart amount and scan result, so the search screen opens with
        // the current cart totals and any scanned value.
        ServiceOrderJumpUtil.jumpSearchNewSparesActivity(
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
    ){
        // Passes this behavior and the chosen serial to the dialog, with false as the fourth
        // argument. The block is passed through unchanged, so any CartSyncInfo reaches the caller
        // only through that callback.
        MachineSparesGhostFragment.show(
            activity.supportFragmentManager,
            this,
            serial,
            false,
            serverSearchKeySource = searchKeySource,
            block
        )
    }

    override fun clearSelection() {
        ServiceOrderJumpUtil.jumpChooseNewSparesActivity(true)
    }

    // 以下备件状态可取消订单
    override fun canCancelOrder(orderDetail: DtoServiceOrderDetail): Boolean {
        // Returns true only for these four partStatus values; any other value yields false.
        return orderDetail.partStatus == 12 ||
                orderDetail.partStatus == 24 ||
                orderDetail.partStatus == 28 ||
                orderDetail.partStatus == 32
    }

    /**
     * The delete, cancel and confirm builders send the same orderNumber and differ only in type:
     * 1, 2 and 3 respectively.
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

    override suspend fun fetchProductList(
        repository: JaPartsClassifyRepository,
        request: DtoServiceProductListReq
    ): Flow<ApiResult<PageInfo<ServerProduct>>> {
        // Paging and search fields come from the caller's request, while type is fixed to
        // description. The page is loaded through getSparesProductList.
        val params = JaPartsProductReq(
            serialId = request.serialId,
            searchType = request.searchType,
            type = description,
            pageNum = request.pageNum,
            pageSize = request.pageSize
        )
        return repository.getSparesProductList(params)
    }

    override suspend fun fetchProductTypes(
        repository: JaPartsClassifyRepository,
        productId: String
    ): Flow<ApiResult<List<ServerProductType>>> {
        // Looks up the types of one product by productId, again tagged with description as the
        // type.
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
        // amount is sent unchanged as num. No range check is made here, so zero or negative
        // amounts reach the repository as given.
        return repository.checkPartsStock(
            JaProductStockReq(
                productId = productId,
                type = description,
                num = amount
            )
        )
    }

    override suspend fun createServerOrder(
        repository: JaServerOrderRepository,
        request: JaCreateServerOrderReq
    ): Flow<ApiResult<JaCreateServerOrderRes?>> {
        // The caller's type is replaced by orderTypeStr, so every order created here is sent with type
        // "33" whatever the request held.
        return repository.createServerOrder(request.copy(type = orderTypeStr))
    }

    override suspend fun fetchClassifyList(
        repository: JaServerClassifyRepository,
        request: DtoServiceClassifyListReq
    ): Flow<ApiResult<List<ServerPrimaryClassify>>> {
        // request is not read: the classify list depends only on description and orderId, so every
        // call sends identical parameters.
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
        // Category ids, keyword and paging come from the caller; description and cartType are
        // fixed by this class.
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

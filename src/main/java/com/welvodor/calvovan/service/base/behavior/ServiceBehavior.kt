/*
 * Defines the per-service-category strategy that screens consult for order, cart, catalogue and
 * display behaviour. Order and cart calls forward to JaServerOrderRepository keyed by orderId,
 * while the expect-time list is keyed by serviceType. createServerOrder and the catalogue and
 * product fetches return FlowHelper.notImplementsFlow until an implementation overrides them. The
 * remaining members default to empty strings, false, null, empty DTOs or no-ops. A Kotlin
 * interface stores no state, so each implementation holds its own values and overrides only what
 * its category needs.
 */
package com.welvodor.calvovan.service.base.behavior

import android.os.Parcelable
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.welvodor.calvovan.base.bridge.data.FlowHelper
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.DtoServiceCartUpdateReq
import com.welvodor.calvovan.base.bridge.data.remote.dto.DtoSearchServerSerialReq
import com.welvodor.calvovan.base.bridge.data.remote.dto.DtoServiceClassifyListReq
import com.welvodor.calvovan.base.bridge.data.remote.dto.DtoServiceOrderActionUI
import com.welvodor.calvovan.base.bridge.data.remote.dto.DtoServiceOrderDetail
import com.welvodor.calvovan.base.bridge.data.remote.dto.DtoServiceOrderDetailUI
import com.welvodor.calvovan.base.bridge.data.remote.dto.DtoServiceOrderItemUI
import com.welvodor.calvovan.base.bridge.data.remote.dto.DtoServiceProductListReq
import com.welvodor.calvovan.base.bridge.data.remote.dto.DtoServiceSerialListReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaCreateServerOrderReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaCustomerOrderOperateReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaCreateServerOrderRes
import com.welvodor.calvovan.base.bridge.data.repository.java.JaPartsClassifyRepository
import com.welvodor.calvovan.base.bridge.data.repository.java.JaServerClassifyRepository
import com.welvodor.calvovan.base.bridge.data.repository.java.JaServerOrderRepository
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.SearchKey
import com.welvodor.calvovan.base.bridge.module.serve.ServeLocationInfo
import com.welvodor.calvovan.base.bridge.module.serve.ServerDay
import com.welvodor.calvovan.base.bridge.module.service.ProductStockInfo
import com.welvodor.calvovan.base.bridge.module.service.ServerPrimaryClassify
import com.welvodor.calvovan.base.bridge.module.service.ServerSerial
import com.welvodor.calvovan.base.bridge.module.service.cart.CartSyncInfo
import com.welvodor.calvovan.base.bridge.module.service.cart.ServerCartDetail
import com.welvodor.calvovan.base.bridge.module.service.cart.ServerCartUpdateResult
import com.welvodor.calvovan.base.bridge.module.service.intent.BookIntentData
import com.welvodor.calvovan.base.bridge.module.service.intent.SearchIntentData
import com.welvodor.calvovan.base.bridge.module.service.order.CustomerOrderItem
import com.welvodor.calvovan.base.bridge.module.service.order.IntroduceHomeData
import com.welvodor.calvovan.base.bridge.module.service.order.ServerProduct
import com.welvodor.calvovan.base.bridge.module.service.order.ServerProductType
import com.welvodor.calvovan.base.bridge.utils.ServiceOrderJumpUtil
import com.welvodor.calvovan.base.constant.BaseConstant
import app.res.style.DrawableIds
import kotlinx.coroutines.flow.Flow

/**
 * Extending Parcelable obliges every implementation to be parcelable, so it can be passed in an
 * Intent or Bundle to the screens that read it.
 */
interface ServiceBehavior : Parcelable {

    /**
     * Key for every default order and cart call (pre-order, cart detail, cart update and removal);
     * behaviours that make none of them keep the empty default.
     */
    val orderId: String
        get() = ""

    /**
     * This is the only member declared here without a default, so every implementation must supply
     * it. It keys the expect-time request and the customer-introduction jump below.
     */
    val serviceType: Int

    // =================== 订单相关 (Order) ===================

    suspend fun createPreOrder(repository: JaServerOrderRepository): Flow<ApiResult<String>> {
        // Only orderId is sent, so a behaviour that creates pre-orders must also override orderId.
        return repository.createServerPreOrder(orderId)
    }

    // Not supported by default; implementations that need it override this.
    suspend fun createServerOrder(repository: JaServerOrderRepository, req: JaCreateServerOrderReq): Flow<ApiResult<JaCreateServerOrderRes?>> {
        return FlowHelper.notImplementsFlow("apiCreateServerOrder")
    }

    /**
     * Defaults to false, matching buildCancelRequest below, which ignores the order. Override the
     * two together.
     */
    fun canCancelOrder(orderDetail: DtoServiceOrderDetail): Boolean {
        return false
    }

    suspend fun fetchExpectTimeList(repository: JaServerOrderRepository): Flow<ApiResult<List<ServerDay>>> {
        // Uses serviceType, not orderId, so the default orderId plays no part in this request.
        return repository.getExpectTimeList(serviceType)
    }

    /**
     * These order lifecycle hooks are no-ops by default. An implementation reacts to status
     * changes, submission or refresh only by overriding them.
     */
    fun onOrderStatusChanged(orderDetail: DtoServiceOrderDetail) {}

    fun onOrderSubmitted(orderDetail: DtoServiceOrderDetail) {}

    fun onOrderRefresh(orderDetail: DtoServiceOrderDetail) {}


    /**
     * The default body is empty and never invokes block, so a caller waiting for the CartSyncInfo
     * callback receives nothing unless this is overridden.
     */
    fun selectSerial(
        activity: FragmentActivity, serial: ServerSerial, searchKeySource: Int? = null,
        block: (CartSyncInfo) -> Unit
    ) {

    }

    fun onSearchIntent(intentData: SearchIntentData) {}
    fun onBookIntent(intentData: BookIntentData) {}

    fun getSummaryText(): String {
        return ""
    }

    /**
     * The default of -1 lies outside every list's valid index range, so a caller must check it
     * before indexing with it.
     */
    fun getFallbackIndex(): Int {
        return -1
    }

    fun getFooterText(): String {
        return ""
    }

    suspend fun fetchCartDetail(repository: JaServerOrderRepository): Flow<ApiResult<ServerCartDetail>> {
        // Reads the cart stored under orderId. It shares that key with updateCart and
        // removeFromCart, so all three act on the same cart.
        return repository.getServerCartDetail(orderId)
    }

    /**
     * The defaults for classify, serial, search, product, product-type and stock lookups ignore
     * the repository and request they receive. They return FlowHelper.notImplementsFlow instead.
     */
    suspend fun fetchClassifyList(repository: JaServerClassifyRepository, req: DtoServiceClassifyListReq): Flow<ApiResult<List<ServerPrimaryClassify>>> {
        return FlowHelper.notImplementsFlow("apiGetClassifyList")
    }

    suspend fun fetchSerialList(repository: JaServerClassifyRepository, req: DtoServiceSerialListReq): Flow<ApiResult<PageInfo<ServerSerial>>> {
        return FlowHelper.notImplementsFlow("apiGetSerialList")
    }

    suspend fun searchSerialList(repository: JaServerClassifyRepository, req: DtoSearchServerSerialReq): Flow<ApiResult<PageInfo<ServerSerial>>> {
        return FlowHelper.notImplementsFlow("apiSearchSerialList")
    }

    suspend fun fetchProductList(repository: JaPartsClassifyRepository, req: DtoServiceProductListReq): Flow<ApiResult<PageInfo<ServerProduct>>> {
        return FlowHelper.notImplementsFlow("apiGetSerialList")
    }

    suspend fun fetchProductTypes(repository: JaPartsClassifyRepository, productId: String): Flow<ApiResult<List<ServerProductType>>> {
        return FlowHelper.notImplementsFlow("apiGetSerialList")
    }
    suspend fun fetchStockInfo(repository: JaPartsClassifyRepository, productId: String, amount: Int): Flow<ApiResult<ProductStockInfo>> {
        return FlowHelper.notImplementsFlow("apiGetSerialList")
    }

    /**
     * Among the boolean defaults here, this is the only one that is true. Every other flag and
     * predicate starts false.
     */
    val isSelectable: Boolean
        get() = true

    val isOrderEditable: Boolean
        get() = false

    val titleText: String
        get() = ""

    val chargesUrl: String
        get() = ""

    val isPriceVisible: Boolean
        get() = false

    fun getNoticeText(): String {
        return "";
    }

    fun getTagText(): String {
        return "";
    }

    fun isCustomerIntroduceVisible(): Boolean {
        return false
    }

    /**
     * Defaults to null, so callers must handle having no header view.
     */
    val headerView: View?
        get() = null

    fun getTitle(): String {
        return ""
    }

    fun getSubTitle(): String {
        return ""
    }

    val isAddressRequired: Boolean
        get() = false

    val isShowBanner: Boolean
        get() = false

    val isMultiSpec: Boolean
        get() = false

    val isPaymentRequired: Boolean
        get() = false

    fun isFreeShip(): Boolean {
        return false
    }

    fun isRecommended(): Boolean {
        return false
    }

    suspend fun updateCart(repository: JaServerOrderRepository, req: DtoServiceCartUpdateReq): Flow<ApiResult<ServerCartUpdateResult>> {
        // The fields of req are passed positionally after orderId. Their order (goodsList,
        // isCover, opType, badgeLevel) must match the repository method's parameters.
        return repository.addOrUpdateToCart(
            orderId,
            req.goodsList,
            req.isCover,
            req.opType,
            req.badgeLevel
        )
    }

    suspend fun removeFromCart(repository: JaServerOrderRepository, list: List<String>): Flow<ApiResult<ServerCartUpdateResult>> {
        // The given strings are sent as they are together with orderId. An empty list is forwarded
        // unchanged rather than short-circuited here.
        return repository.deleteFromCart(orderId, list)
    }

    /**
     * Three wheel columns unless an implementation overrides this.
     */
    val expectTimePickerColumn: Int
        get() = 3

    /**
     * This is a drawable resource id, shown for orders unless an implementation supplies its own
     * icon.
     */
    val orderIconRes: Int
        get() = DrawableIds.base_ic_order_fault

    fun isSelected(): Boolean = false

    fun getPlaceholderText(): String {
        return ""
    }

    fun getHelpText(): String {
        return ""
    }

    fun getCustomText(): String {
        return ""
    }

    fun getCarId(): String {
        return ""
    }

    /**
     * Each call returns a freshly constructed, empty DTO regardless of item. The same holds for
     * the detail and action builders below, so nothing from the order reaches the UI until they
     * are overridden.
     */
    fun toItemUi(item: CustomerOrderItem): DtoServiceOrderItemUI {
        return DtoServiceOrderItemUI()
    }

    fun buildDetailUi(item: DtoServiceOrderDetail): DtoServiceOrderDetailUI {
        return DtoServiceOrderDetailUI()
    }

    fun buildActionUi(item: DtoServiceOrderDetail): DtoServiceOrderActionUI {
        return DtoServiceOrderActionUI()
    }

    /**
     * The cancel, confirm and delete builders ignore orderDetail by default. An implementation
     * offering these actions must override them to carry the order's data.
     */
    fun buildCancelRequest(orderDetail: DtoServiceOrderDetail): JaCustomerOrderOperateReq {
        return JaCustomerOrderOperateReq("")
    }

    fun buildConfirmRequest(orderDetail: DtoServiceOrderDetail): JaCustomerOrderOperateReq {
        return JaCustomerOrderOperateReq("")
    }

    fun buildDeleteRequest(orderDetail: DtoServiceOrderDetail): JaCustomerOrderOperateReq {
        return JaCustomerOrderOperateReq("")
    }

    /**
     * Defaults to null rather than an empty list, so callers must distinguish "no search keys"
     * from an empty set.
     */
    val searchKeys: List<SearchKey>?
        get() = null

    fun formatLocation(info: ServeLocationInfo): String {
        return ""
    }

    fun getBenefitsUrl(): String {
        // Appends the benefits path to the configured H5 base URL. The string ends with an empty
        // page query value, so any page value has to be appended by the caller or an override.
        return BaseConstant.Config.URL_H5 + "h5/app/service/benefits?page="
    }

    fun getExtraParam(): String {
        return ""
    }

    fun getDefaultValue(): String {
        // Unlike the other text defaults, this returns a non-empty value, the string "1".
        return "1"
    }

    fun getDefaultRemark(): String {
        return ""
    }

    val chargesDialogTitle: String
        get() = ""

    val sourceTag: String
        get() = ""

    // Labels, codes and switches each category sets; the screens read them under these names.
    val tabName: String
        get() = ""
    val description: String
        get() = ""
    val sortOrder: Int
        get() = 0
    val category: String
        get() = ""
    val pageBookTitle: String
        get() = ""
    val brandName: String
        get() = ""
    val serviceDesc: String
        get() = ""
    val pageSearchTitle: String
        get() = ""
    val orderTypeStr: String
        get() = ""
    val buttonText: String
        get() = ""
    val cartNextButtonText: String
        get() = ""
    val hintLabel: String
        get() = ""
    val searchViewHint: String
        get() = ""
    val subtitle: String
        get() = ""
    val isCartEnabled: Boolean
        get() = false
    val isIntroduceEnabled: Boolean
        get() = false
    val isLoggedIn: Boolean
        get() = false
    val isMultiSelect: Boolean
        get() = false
    val isOfflineAllowed: Boolean
        get() = false
    val isSearchEnabled: Boolean
        get() = false
    val isVip: Boolean
        get() = false

    /**
     * A no-op by default. Implementations that track selection must reset it here themselves.
     */
    fun clearSelection() {}

    fun openCustomerIntroduction() {
        // This is the only default here that navigates: it passes serviceType and true to
        // ServiceOrderJumpUtil. It therefore works for any implementation without an override.
        ServiceOrderJumpUtil.jumpCustomerIntroductionActivity(this.serviceType,
            true)
    }

    /**
     * A no-op by default; activity and homeData are unused unless an implementation overrides it.
     */
    fun openIntroduction(activity: FragmentActivity, homeData: IntroduceHomeData) {}
}

/*
 * Supplies the mass-produced spare-parts ordering flow to shared order screens by overriding
 * members of CommonPartBehavior with fixed settings and actions. The constant flags, titles and
 * labels configure those screens. The jump methods route to the mass-production choose, search,
 * book and introduction activities through ServiceOrderJumpUtil. The four fetch methods tag their
 * repository requests with description "16", and the classify, serial and order-creation requests
 * also carry the type "31". The order-detail helpers decide whether cancellation is offered and
 * build the cancel, delete and confirm requests, which differ only in their type code.
 */
package com.welvodor.calvovan.service.base.behavior

import android.view.View
import android.widget.TextView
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
import com.welvodor.calvovan.base.bridge.module.service.order.IntroduceHomeData
import com.welvodor.calvovan.base.bridge.module.service.order.ServerProduct
import com.welvodor.calvovan.base.bridge.utils.ServiceOrderJumpUtil
import com.welvodor.calvovan.base.constant.BaseConstant
import com.welvodor.calvovan.base.utils.LayoutInflateUtil
import com.welvodor.calvovan.service.base.R
import com.welvodor.calvovan.service.base.ui.dialog.machine.MachineSparesGhostFragment
import app.context.setOnSafeClickListener
import kotlinx.coroutines.flow.Flow
import kotlinx.parcelize.Parcelize
import com.welvodor.calvovan.base.R as BaseR

/**
 * Parcelize writes only primary-constructor properties, and this class declares none, so a rebuilt
 * instance carries the same fixed values as the original.
 */
@Parcelize
class MassProduceMachineBehavior : CommonPartBehavior() {

    override val isOrderEditable: Boolean = true

    override val isCartEnabled: Boolean = true

    override val orderIconRes: Int = BaseR.drawable.base_ic_order_mass

    override val isLoggedIn: Boolean = true

    override val isMultiSpec: Boolean = true

    /**
     * The stock, classify, serial and product requests all send this value, so changing it changes
     * all four requests at once.
     */
    override val description: String = "16"

    override val isOfflineAllowed: Boolean = false

    override val isVip: Boolean = true

    override val serviceDesc: String = "选择备品"

    /**
     * Both arguments are ignored, so every call opens the same choose activity whatever home data
     * is passed.
     */
    override fun openIntroduction(activity: FragmentActivity, homeData: IntroduceHomeData) {
        ServiceOrderJumpUtil.jumpChooseMassProdMachineActivity()
    }

    override val hintLabel: String = "立即选购"

    override val isPaymentRequired: Boolean = true

    /**
     * Only the cart price, cart amount and scan result of intentData reach the search activity;
     * its other fields are dropped.
     */
    override fun onSearchIntent(intentData: SearchIntentData) {
        ServiceOrderJumpUtil.jumpSearchMassProdMachineActivity(
            intentData.cartPrice,
            intentData.cartAmount,
            intentData.scanResult
        )
    }

    /**
     * Being a getter, this inflates a new view and attaches a new listener on every read, so two
     * reads return two separate views.
     */
    override val headerView: View?
        get() {
            val headerView =
                LayoutInflateUtil.inflate(R.layout.srvb_mp_machine_empty_view)
            val tvGotoPart = headerView.findViewById<TextView>(R.id.srvb_tv_go_sp_machine)
            tvGotoPart.setOnSafeClickListener {
                ServiceOrderJumpUtil.jumpCustomerIntroductionActivity(7)
            }
            return headerView
        }

    /**
     * The callback is handed on unchanged together with this behavior, the serial, a true flag and
     * a possibly null searchKeySource; this method never calls the callback itself.
     */
    override fun selectSerial(activity: FragmentActivity, serial: ServerSerial, searchKeySource: Int?,block: (CartSyncInfo) -> Unit) {
        MachineSparesGhostFragment.show(
            activity.supportFragmentManager,
            this,
            serial,
            true, searchKeySource, block
        )
    }

    override val chargesDialogTitle: String = ""

    override val pageSearchTitle: String = "搜索"

    /**
     * The value is a web address rather than label text: the configured H5 base joined directly to
     * a fixed benefits path with page=mass.
     */
    override val buttonText: String = BaseConstant.Config.URL_H5+"h5/app/service/benefits?page=mass"

    override val chargesUrl: String = ""

    override val expectTimePickerColumn: Int = 3

    override val isShowBanner: Boolean = true

    override val cartNextButtonText: String = "下一步"

    override val sortOrder: Int = 31

    /**
     * The classify and serial requests send "31" here, and orderTypeStr and tabName return
     * the same literal, so keep them in step if any of them changes.
     */
    override val orderId: String = "31"

    override val category: String = "选型号"
    /**
     * The amount is forwarded as given, and this method does not check it.
     */
    override suspend fun fetchStockInfo(
        repository: JaPartsClassifyRepository,
        productId: String,
        amount: Int,
    ): Flow<ApiResult<ProductStockInfo>> {
        // The request arguments are positional, so their order (productId, then description, then
        // amount) must match the JaProductStockReq constructor.
        return repository.checkPartsStock(
            JaProductStockReq(
                productId,
                description,
                amount
            )
        )
    }

    override val searchViewHint: String
        get() = "请输入备品名称搜索"

    override val serviceType: Int
        get() = 6

    override val isPriceVisible: Boolean
        get() = false

    override suspend fun fetchClassifyList(
        repository: JaServerClassifyRepository,
        req: DtoServiceClassifyListReq
    ): Flow<ApiResult<List<ServerPrimaryClassify>>> {
        // The req parameter is not read, so the request holds only a null first field, description
        // and orderId, and every call asks for the same list.
        return repository.getEmergencyAllClassifyList(
            JaClassifyTypeReq(
                null,
                description,
                orderId
            )
        )
    }

    override suspend fun fetchSerialList(
        repository: JaServerClassifyRepository,
        req: DtoServiceSerialListReq
    ): Flow<ApiResult<PageInfo<ServerSerial>>> {
        // The caller's classify IDs, keyword and paging pass through as given, with null in the
        // fourth slot and the fixed description and orderId. For example, pageNum 2 and pageSize
        // 20 reach the repository unchanged.
        return repository.searchPartsSerialList(
            JaSearchPartsSeriesReq(
                req.firstClassifyId,
                req.secClassifyId,
                req.keyword,
                null,
                description,
                orderId,
                req.pageNum,
                req.pageSize
            )
        )
    }

    override suspend fun fetchProductList(
        repository: JaPartsClassifyRepository,
        req: DtoServiceProductListReq
    ): Flow<ApiResult<PageInfo<ServerProduct>>> {
        // Unlike the classify and serial requests, this product request carries no order type,
        // only serialId, searchType, description and paging.
        return repository.getMachineProductList(
            JaPartsProductReq(
                req.serialId,
                req.searchType,
                description,
                req.pageNum,
                req.pageSize
            )
        )
    }

    /**
     * copy() replaces only the first constructor field of the request with orderTypeStr, which is
     * "31". The caller's other fields pass through unchanged.
     */
    override suspend fun createServerOrder(
        repository: JaServerOrderRepository,
        req: JaCreateServerOrderReq
    ): Flow<ApiResult<JaCreateServerOrderRes?>> {
        return repository.createServerOrder(
            req.copy(
                orderTypeStr
            )
        )
    }

    /**
     * Only the pre-order ID is forwarded to the booking screen.
     */
    override fun onBookIntent(intentData: BookIntentData) {
        ServiceOrderJumpUtil.jumpBookMassProdMachineActivity(intentData.preOrderId)
    }

    /**
     * A new list is built on every read. Each key repeats its code as both a string and an int,
     * and code 4 is placed before code 3, so a key's list position and its code do not line up.
     */
    override val searchKeys: List<SearchKey> get() {
        return listOf(
            SearchKey("1", "产品系列", 1),
            SearchKey("2", "产品型号", 2),
            SearchKey("4", "物料编码", 4),
            SearchKey("3", "SN码", 3),
        )
    }

    override val tabName: String get() {
        return "31"
    }

    override val subtitle: String get() {
        return "量产备品"
    }

    override val pageBookTitle: String get() {
        return "提交订单"
    }

    override val sourceTag: String get() {
        return "选择备品"
    }

    override val titleText: String get() {
        return ""
    }

    /**
     * Selection is cleared by reopening the choose activity with true rather than by changing any
     * state held here.
     */
    override fun clearSelection() {
        ServiceOrderJumpUtil.jumpChooseMassProdMachineActivity(true)
    }

    /**
     * Cancellation is allowed only for partStatus 12, 24, 28 or 32; any other value, such as 16,
     * returns false.
     */
    override fun canCancelOrder(orderDetail: DtoServiceOrderDetail): Boolean {
        return orderDetail.partStatus == 12 || orderDetail.partStatus == 24 || orderDetail.partStatus == 28 || orderDetail.partStatus == 32
    }

    /**
     * Cancel uses type 2, delete uses type 1 and confirm uses type 3. All three requests carry
     * only the order number and the type, so swapping the codes swaps which operation is
     * requested.
     */
    override fun buildCancelRequest(orderDetail: DtoServiceOrderDetail): JaCustomerOrderOperateReq {
        return JaCustomerOrderOperateReq(
            orderDetail.orderNumber,
            type = 2
        )
    }

    override fun buildDeleteRequest(orderDetail: DtoServiceOrderDetail): JaCustomerOrderOperateReq {
        return JaCustomerOrderOperateReq(
            orderDetail.orderNumber,
            type = 1
        )
    }

    override fun buildConfirmRequest(orderDetail: DtoServiceOrderDetail): JaCustomerOrderOperateReq {
        return JaCustomerOrderOperateReq(
            orderDetail.orderNumber,
            type = 3
        )
    }

    /**
     * Order creation copies this value into its request, while the classify and serial requests
     * send orderId instead; both currently return the same literal.
     */
    override val orderTypeStr: String get() {
        return "31"
    }
}

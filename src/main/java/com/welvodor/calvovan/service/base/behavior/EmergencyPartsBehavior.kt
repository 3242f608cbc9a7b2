/*
 * Configures the emergency spare-parts service flow for a shared base class, as a Parcelable
 * holding fixed labels, flags and codes plus hooks that open screens, build order-operation
 * requests and query repositories. The codes "3" (orderId, orderTypeStr) and "13" (description) go
 * into the classify and serial requests as cartType and type. Product requests carry only
 * description as type. "3" also replaces the type of any order being created. The object is placed
 * in the product dialog's arguments, so it keeps no constructor state: every value comes from a
 * getter, and a restored copy behaves the same.
 */
package com.welvodor.calvovan.service.base.behavior

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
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
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSearchPartsSeriesReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaCreateServerOrderRes
import com.welvodor.calvovan.base.bridge.data.repository.java.JaPartsClassifyRepository
import com.welvodor.calvovan.base.bridge.data.repository.java.JaServerClassifyRepository
import com.welvodor.calvovan.base.bridge.data.repository.java.JaServerOrderRepository
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.service.ServerPrimaryClassify
import com.welvodor.calvovan.base.bridge.module.service.ServerSerial
import com.welvodor.calvovan.base.bridge.module.service.cart.CartSyncInfo
import com.welvodor.calvovan.base.bridge.module.service.intent.BookIntentData
import com.welvodor.calvovan.base.bridge.module.service.intent.SearchIntentData
import com.welvodor.calvovan.base.bridge.module.service.order.IntroduceHomeData
import com.welvodor.calvovan.base.bridge.module.service.order.ServerProduct
import com.welvodor.calvovan.base.bridge.utils.ServiceOrderJumpUtil
import com.welvodor.calvovan.base.constant.BaseConstant
import com.welvodor.calvovan.service.base.ui.dialog.ChooseProductDialog
import kotlinx.coroutines.flow.Flow
import kotlinx.parcelize.Parcelize
import app.res.style.DrawableIds

@Parcelize
class EmergencyPartsBehavior : CommonPartBehavior() {

    override val orderId: String
        get() = "3"

    override val tabName: String
        get() = "3"

    override val serviceType: Int
        get() = 3

    override val description: String
        get() = "13"

    override val isOfflineAllowed: Boolean
        get() = false

    override val chargesDialogTitle: String
        get() = ""

    override val pageBookTitle: String
        get() = "提交订单"

    override val isPriceVisible: Boolean
        get() = true

    override val isShowBanner: Boolean
        get() = true

    override val isCartEnabled: Boolean
        get() = true

    override val isIntroduceEnabled: Boolean
        get() = true

    override val isMultiSelect: Boolean
        get() = true

    override val isSearchEnabled: Boolean
        get() = true

    override val orderTypeStr: String
        get() = "3"

    override val subtitle: String
        get() = "紧急备品/备件服务"

    override val titleText: String
        get() = ""

    override val expectTimePickerColumn: Int
        get() = 3

    override val chargesUrl: String
        get() = ""

    /**
     * Built on each read by appending the benefits path with page=emergent to
     * BaseConstant.Config.URL_H5, so it follows whatever that base holds. chargesUrl above is
     * empty for this flow.
     */
    override val buttonText: String
        get() = BaseConstant.Config.URL_H5 + "h5/app/service/benefits?page=emergent"

    override val cartNextButtonText: String
        get() = "下一步"

    override val hintLabel: String
        get() = "立即选购"

    override val serviceDesc: String
        get() = "选择备品/备件"

    override val orderIconRes: Int
        get() = DrawableIds.base_ic_order_emer_part

    override val pageSearchTitle: String
        get() = "搜索"

    override val searchViewHint: String
        get() = "请输入备品名称搜索"

    override val sourceTag: String
        get() = "选择备品/备件"

    override val category: String
        get() = "选型号"

    /**
     * Opens the emergency product chooser with true. openIntroduction below calls the same jump
     * with no argument.
     */
    override fun clearSelection() {
        ServiceOrderJumpUtil.jumpChooseEmergencyProductActivity(true)
    }

    override fun onBookIntent(intentData: BookIntentData) {
        ServiceOrderJumpUtil.jumpBookEmergencyPartsActivity(intentData.preOrderId)
    }

    override fun onSearchIntent(intentData: SearchIntentData) {
        ServiceOrderJumpUtil.jumpSearchEmergencyProductActivity(intentData.cartPrice,intentData.cartAmount)
    }

    /**
     * Neither activity nor homeData is used. The introduction entry only opens the product
     * chooser.
     */
    override fun openIntroduction(activity: FragmentActivity, homeData: IntroduceHomeData) {
        ServiceOrderJumpUtil.jumpChooseEmergencyProductActivity()
    }

    /**
     * The three operate requests differ only in type: delete sends 1, cancel 2 and confirm 3. Each
     * is keyed by the order's orderNumber.
     */
    override fun buildCancelRequest(orderDetail: DtoServiceOrderDetail): JaCustomerOrderOperateReq =
        JaCustomerOrderOperateReq(orderNumber = orderDetail.orderNumber, type = 2)

    override fun buildDeleteRequest(orderDetail: DtoServiceOrderDetail): JaCustomerOrderOperateReq =
        JaCustomerOrderOperateReq(orderNumber = orderDetail.orderNumber, type = 1)

    override fun buildConfirmRequest(orderDetail: DtoServiceOrderDetail): JaCustomerOrderOperateReq =
        JaCustomerOrderOperateReq(orderNumber = orderDetail.orderNumber, type = 3)

    /**
     * Only partStatus 12, 24, 28 or 32 allows cancelling. Any other status, including an unknown
     * one, returns false.
     */
    override fun canCancelOrder(orderDetail: DtoServiceOrderDetail): Boolean =
        orderDetail.partStatus == 12 || orderDetail.partStatus == 24 || orderDetail.partStatus == 28 || orderDetail.partStatus == 32

    /**
     * The request is built only from this behavior's description as type and orderId as cartType.
     * Nothing from req is copied into it.
     */
    override suspend fun fetchClassifyList(
        repository: JaServerClassifyRepository,
        req: DtoServiceClassifyListReq,
    ): Flow<ApiResult<List<ServerPrimaryClassify>>> =
        repository.getEmergencyAllClassifyList(
            JaClassifyTypeReq(
                type = description,
                cartType = orderId,
            )
        )

    /**
     * Copies keyword, secClassifyId, pageSize and pageNum from req, and adds the fixed type and
     * cartType.
     */
    override suspend fun fetchSerialList(
        repository: JaServerClassifyRepository,
        req: DtoServiceSerialListReq,
    ): Flow<ApiResult<PageInfo<ServerSerial>>> =
        repository.searchPartsSerialList(
            JaSearchPartsSeriesReq(
                keyword = req.keyword,
                secClassifyId = req.secClassifyId,
                type = description,
                cartType = orderId,
                pageSize = req.pageSize,
                pageNum = req.pageNum,
            )
        )

    /**
     * Products of one serial are requested with serialId, description as type and req's paging.
     * Unlike the serial query, no cartType is sent.
     */
    override suspend fun fetchProductList(
        repository: JaPartsClassifyRepository,
        req: DtoServiceProductListReq,
    ): Flow<ApiResult<PageInfo<ServerProduct>>> =
        repository.getMachineProductList(
            JaPartsProductReq(
                serialId = req.serialId,
                type = description,
                pageSize = req.pageSize,
                pageNum = req.pageNum,
            )
        )

    override fun selectSerial(
        activity: FragmentActivity,
        serial: ServerSerial,
        searchKeySource: Int?,
        block: (CartSyncInfo) -> Unit,
    ) {
        // The dialog receives this behavior and the chosen serial through its arguments
        val fragment: Fragment = ChooseProductDialog::class.java.newInstance()
        // Inside apply, `this` is the Bundle, so the qualified this@EmergencyPartsBehavior is
        // needed. bundleOf can only store the behavior because it is Parcelable. It goes under the
        // key serviceBehavior, and the serial goes under serverSerial.
        fragment.arguments = Bundle().apply {
            putAll(bundleOf("serviceBehavior" to this@EmergencyPartsBehavior, "serverSerial" to serial))
        }
        // The cast holds because the instance was created from ChooseProductDialog's class. The
        // dialog returned by setResultBlock is the one shown, and block is the callback typed to
        // take a CartSyncInfo.
        val dialog = (fragment as ChooseProductDialog).setResultBlock(block)
        // Uses the activity's supportFragmentManager, so the dialog belongs to the activity even
        // when the caller sits inside a fragment.
        dialog.showSafely(activity.supportFragmentManager)
    }

    /**
     * Any type the caller put in the request is replaced with this behavior's "3" before
     * sending.
     */
    override suspend fun createServerOrder(
        repository: JaServerOrderRepository,
        req: JaCreateServerOrderReq,
    ): Flow<ApiResult<JaCreateServerOrderRes?>> =
        repository.createServerOrder(req.copy(type = orderTypeStr))
}

package com.welvodor.calvovan.service.base.behavior

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.welvodor.calvovan.base.bridge.data.remote.DtoServiceCartUpdateReq
import com.welvodor.calvovan.base.bridge.data.remote.dto.DtoSearchServerSerialReq
import com.welvodor.calvovan.base.bridge.data.remote.dto.DtoServiceClassifyListReq
import com.welvodor.calvovan.base.bridge.data.remote.dto.DtoServiceProductListReq
import com.welvodor.calvovan.base.bridge.data.remote.dto.DtoServiceSerialListReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaClassifyTypeReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPartsProductReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSearchPartsSeriesReq
import com.welvodor.calvovan.base.bridge.data.repository.java.JaPartsClassifyRepository
import com.welvodor.calvovan.base.bridge.data.repository.java.JaServerClassifyRepository
import com.welvodor.calvovan.base.bridge.data.repository.java.JaServerOrderRepository
import com.welvodor.calvovan.base.bridge.module.service.ServerSerial
import com.welvodor.calvovan.base.bridge.module.service.cart.CartSyncInfo
import com.welvodor.calvovan.base.bridge.module.service.intent.BookIntentData
import com.welvodor.calvovan.base.bridge.module.service.intent.SearchIntentData
import com.welvodor.calvovan.base.bridge.utils.ServiceOrderJumpUtil
import com.welvodor.calvovan.service.base.ui.dialog.ChooseProductDialog
import kotlinx.parcelize.Parcelize

/**
 * Instances are put into a Bundle under "serviceBehavior" in selectSerial, so the class must stay
 * Parcelable; it has no constructor properties, so nothing else is written to the parcel.
 */
@Parcelize
class FenveNiaUpdateBehavior : ServiceBehavior {

    override fun getServiceType(): Int {
        return 4
    }

    /**
     * This value is sent as orderType in the serial and classify requests and as the first
     * argument of addOrUpdateToCart, so changing it changes all of those calls.
     */
    override fun getOrderId(): String = "5"

    /**
     * Sent as description in the serial, classify and product-list requests.
     */
    override fun getDescription(): String = "13"

    override fun getTitleText(): String = ""

    override fun getCategoryName(): String = ""

    override fun getCategory(): String = "选型号"

    override fun getSourceTag(): String = "选择备品/备件"

    override fun getServiceDesc(): String = "选择备品/备件"

    override fun getPageTitle(): String = "请输入备品名称搜索"

    override fun getLinkUrl(): String = "搜索"

    override fun isAddressRequired(): Boolean = false

    override fun isShowBanner(): Boolean = false

    override fun getPriceText(): String = "确定"

    /**
     * Unlike searchSerialList, this passes secClassifyId, so results are narrowed to one
     * classification; both send the keyword as serialNumber.
     */
    override suspend fun fetchSerialList(
        repository: JaServerClassifyRepository,
        req: DtoServiceSerialListReq
    ) = repository.searchAddFenveNiaSerialList(
        JaSearchPartsSeriesReq(
            description = getDescription(),
            orderType = getOrderId(),
            pageNum = req.pageNum,
            pageSize = req.pageSize,
            secClassifyId = req.secClassifyId,
            serialNumber = req.keyword,
        )
    )

    override suspend fun searchSerialList(
        repository: JaServerClassifyRepository,
        req: DtoSearchServerSerialReq
    ) = repository.searchAddFenveNiaSerialList(
        JaSearchPartsSeriesReq(
            description = getDescription(),
            orderType = getOrderId(),
            pageNum = req.pageNum,
            pageSize = req.pageSize,
            serialNumber = req.keyword,
        )
    )

    override fun selectSerial(
        activity: FragmentActivity,
        serial: ServerSerial,
        searchKeySource: Int?,
        block: (CartSyncInfo) -> Unit
    ) {
        // newInstance calls the no-arg constructor reflectively, so ChooseProductDialog must keep
        // a public no-arg constructor.
        val fragment = ChooseProductDialog::class.java.newInstance()
        val bundle = Bundle()
        bundle.putAll(bundleOf("serviceBehavior" to this, "serverSerial" to serial))
        // Arguments are attached before the dialog is shown, so they are in place when it is
        // created.
        fragment.arguments = bundle
        fragment.setResultBlock(block)
            .showSafely(activity.supportFragmentManager)
    }


    /**
     * req is not used; only description and order id reach the server.
     */
    override suspend fun fetchClassifyList(
        repository: JaServerClassifyRepository,
        req: DtoServiceClassifyListReq
    ) = repository.getAddSharedAllClassifyList(
        JaClassifyTypeReq(
            description = getDescription(),
            orderType = getOrderId(),
        )
    )

    /**
     * Arguments are positional, so their order must match the JaPartsProductReq constructor.
     */
    override suspend fun fetchProductList(
        repository: JaPartsClassifyRepository,
        req: DtoServiceProductListReq
    ) = repository.getSparesProductList(
        JaPartsProductReq(
            req.serialId,
            req.searchType,
            getDescription(),
            req.pageNum,
            req.pageSize,
        )
    )

    /**
     * Only the goods list comes from req; the remaining arguments are fixed for this behavior.
     */
    override suspend fun updateCart(
        repository: JaServerOrderRepository,
        req: DtoServiceCartUpdateReq
    ) = repository.addOrUpdateToCart(getOrderId(), req.goodsList, false, null, 3)


    override fun getServiceCode(): String = ""


    /**
     * Nothing is kept here, so there is nothing to clear.
     */
    override fun clearSelection() {
    }

    override fun isVip(): Boolean = false

    override fun isLoggedIn(): Boolean = false

    override fun isSelectable(): Boolean = false

    override fun isCartEnabled(): Boolean = false

    override fun isOfflineAllowed(): Boolean = false

    override fun isMultiSpec(): Boolean = false

    override fun getBrandName(): String = ""

    override fun getMinQuantity(): Int = 3

    /**
     * Forwards the warehouse and the current cart price and amount to the shared-product search
     * screen.
     */
    override fun onSearchIntent(intentData: SearchIntentData) {
        ServiceOrderJumpUtil.jumpSearchSharedProductActivity(
            intentData.warehouseId,
            intentData.cartPrice,
            intentData.cartAmount
        )
    }

    override fun getTabName(): String = ""

    override fun onBookIntent(intentData: BookIntentData) {
        ServiceOrderJumpUtil.jumpBookFenveNiaActivity(
            intentData.preOrderId,
        )
    }

}

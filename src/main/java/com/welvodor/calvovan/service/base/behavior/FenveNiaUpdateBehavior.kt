/*
 * Configures the spare-part selection service flow by implementing ServiceBehavior with fixed
 * values and by turning generic DTO requests into Ja repository requests. In those requests,
 * description is sent as the type and orderId as the cart type or cart id, so both values tie the
 * serial, classify, product and cart calls together. Choosing a serial opens ChooseProductDialog
 * and passes it this behavior and the serial. The dialog's result reaches the caller's block as a
 * CartSyncInfo. Search and booking intents go to ServiceOrderJumpUtil screens.
 */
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
 * Parcelize makes the instance Parcelable, which selectSerial needs so it can put this object into
 * the dialog's argument Bundle.
 */
@Parcelize
class FenveNiaUpdateBehavior : ServiceBehavior {

    override val serviceType: Int get() {
        return 4
    }

    /**
     * "5" becomes cartType in the serial and classify requests and is the first argument to
     * addOrUpdateToCart, so a change here moves all of those calls together.
     */
    override val orderId: String get() = "5"

    /**
     * "13" is sent as type in every Ja request built in this class, and as the third positional
     * argument of JaPartsProductReq.
     */
    override val description: String get() = "13"

    override val titleText: String get() = ""

    override val pageBookTitle: String get() = ""

    override val category: String get() = "选型号"

    override val sourceTag: String get() = "选择备品/备件"

    override val serviceDesc: String get() = "选择备品/备件"

    override val searchViewHint: String get() = "请输入备品名称搜索"

    override val pageSearchTitle: String get() = "搜索"

    override val isAddressRequired: Boolean get() = false

    override val isShowBanner: Boolean get() = false

    override val cartNextButtonText: String get() = "确定"

    /**
     * Paging, secondary classify id and keyword are forwarded from req, so a listing can be
     * narrowed to one classify.
     */
    override suspend fun fetchSerialList(
        repository: JaServerClassifyRepository,
        req: DtoServiceSerialListReq
    ) = repository.searchAddFenveNiaSerialList(
        JaSearchPartsSeriesReq(
            type = description,
            cartType = orderId,
            pageNum = req.pageNum,
            pageSize = req.pageSize,
            secClassifyId = req.secClassifyId,
            keyword = req.keyword,
        )
    )

    /**
     * Calls the same repository method as fetchSerialList but sets no secClassifyId, so a keyword
     * search covers all classifies.
     */
    override suspend fun searchSerialList(
        repository: JaServerClassifyRepository,
        req: DtoSearchServerSerialReq
    ) = repository.searchAddFenveNiaSerialList(
        JaSearchPartsSeriesReq(
            type = description,
            cartType = orderId,
            pageNum = req.pageNum,
            pageSize = req.pageSize,
            keyword = req.keyword,
        )
    )

    override fun selectSerial(
        activity: FragmentActivity,
        serial: ServerSerial,
        searchKeySource: Int?,
        block: (CartSyncInfo) -> Unit
    ) {
        // newInstance uses the no-argument constructor through reflection, so the dialog gets all
        // of its input from arguments set before it is shown.
        val fragment = ChooseProductDialog::class.java.newInstance()
        val bundle = Bundle()
        // The behavior and the chosen serial travel under the keys "serviceBehavior" and
        // "serverSerial"; bundleOf accepts both as Parcelable values.
        bundle.putAll(bundleOf("serviceBehavior" to this, "serverSerial" to serial))
        fragment.arguments = bundle
        // setResultBlock returns the fragment, so the callback is registered before the dialog is
        // shown.
        fragment.setResultBlock(block)
            .showSafely(activity.supportFragmentManager)
    }


    /**
     * The request is built only from description and orderId, so every req gives the same classify
     * request.
     */
    override suspend fun fetchClassifyList(
        repository: JaServerClassifyRepository,
        req: DtoServiceClassifyListReq
    ) = repository.getAddSharedAllClassifyList(
        JaClassifyTypeReq(
            type = description,
            cartType = orderId,
        )
    )

    /**
     * The arguments are positional and must stay in the constructor's order: serialId, searchType,
     * description, pageNum, pageSize.
     */
    override suspend fun fetchProductList(
        repository: JaPartsClassifyRepository,
        req: DtoServiceProductListReq
    ) = repository.getSparesProductList(
        JaPartsProductReq(
            req.serialId,
            req.searchType,
            description,
            req.pageNum,
            req.pageSize,
        )
    )

    /**
     * Only goodsList comes from req; the cart id is orderId and the remaining arguments are fixed.
     */
    override suspend fun updateCart(
        repository: JaServerOrderRepository,
        req: DtoServiceCartUpdateReq
    ) = repository.addOrUpdateToCart(orderId, req.goodsList, false, null, 3)


    override val chargesDialogTitle: String get() = ""


    /**
     * Has no effect for this flow.
     */
    override fun clearSelection() {
    }

    override val isVip: Boolean get() = false

    override val isLoggedIn: Boolean get() = false

    override val isSelectable: Boolean get() = false

    override val isCartEnabled: Boolean get() = false

    override val isOfflineAllowed: Boolean get() = false

    override val isMultiSpec: Boolean get() = false

    override val brandName: String get() = ""

    override val expectTimePickerColumn: Int get() = 3

    /**
     * The search screen gets the warehouse and the current cart price and amount from the intent
     * data.
     */
    override fun onSearchIntent(intentData: SearchIntentData) {
        ServiceOrderJumpUtil.jumpSearchSharedProductActivity(
            intentData.warehouseId,
            intentData.cartPrice,
            intentData.cartAmount
        )
    }

    override val tabName: String get() = ""

    /**
     * The booking screen is opened with only the pre-order id.
     */
    override fun onBookIntent(intentData: BookIntentData) {
        ServiceOrderJumpUtil.jumpBookFenveNiaActivity(
            intentData.preOrderId,
        )
    }

}

/*
 * Describes the supplementary install/debug service flow as a set of constant getters and
 * delegating methods, with no stored state, so parcelizing it carries no fields. The labels, flags
 * and ids configure the shared service screens. The three suspend methods turn generic DTO
 * requests into JaClassifyTypeReq or JaSearchServerSeriesReq objects and pass them to the
 * repository's add-install endpoints, returning the repository's Flow unchanged. The two intent
 * handlers pass selected intent fields to ServiceOrderJumpUtil to open the next screen.
 */
package com.welvodor.calvovan.service.base.behavior

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.dto.DtoSearchServerSerialReq
import com.welvodor.calvovan.base.bridge.data.remote.dto.DtoServiceClassifyListReq
import com.welvodor.calvovan.base.bridge.data.remote.dto.DtoServiceSerialListReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaClassifyTypeReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSearchServerSeriesReq
import com.welvodor.calvovan.base.bridge.data.repository.java.JaServerClassifyRepository
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.service.ServerPrimaryClassify
import com.welvodor.calvovan.base.bridge.module.service.ServerSerial
import com.welvodor.calvovan.base.bridge.module.service.intent.BookIntentData
import com.welvodor.calvovan.base.bridge.module.service.intent.SearchIntentData
import com.welvodor.calvovan.base.bridge.utils.ServiceOrderJumpUtil
import com.welvodor.calvovan.base.constant.BaseConstant

import kotlinx.coroutines.flow.Flow

import kotlinx.parcelize.Parcelize

/**
 * 补单安装
 */
@Parcelize
class AddInstallServiceBehavior : ServiceBehavior {

    /**
     * This value is sent as serviceType in all repository requests, separate from
     * serviceType, which returns 2.
     */
    override val orderId: String get() = "7"

    /**
     * Returns the String "2", while serviceType and sortOrder return the Int 2; the three getters
     * are independent, so changing one leaves the others unchanged.
     */
    override val orderTypeStr: String get() {
        return "2"
    }

    override val chargesUrl: String get() {
        // The fixed path is appended directly to URL_H5 with no separator, so URL_H5 must end with
        // a slash for the address to join correctly.
        return "${BaseConstant.Config.URL_H5}h5/app/service/install"
    }

    override val sourceTag: String get() {
        return "选择安装/调试产品"
    }


    override val pageSearchTitle: String get() {
        return "搜索"
    }

    override val buttonText: String get() {
        return "下一步"
    }

    override val hintLabel: String get() {
        return "请描述具体安装调试要求、适用场景等"
    }

    override val searchViewHint: String get() {
        return "请输入产品名称搜索"
    }

    override val titleText: String get() {
        return "选择安装/调试产品"
    }

    override suspend fun fetchClassifyList(
        repository: JaServerClassifyRepository,
        req: DtoServiceClassifyListReq
    ): Flow<ApiResult<List<ServerPrimaryClassify>>> {
        // Both request ids come from this class: orderId is description ("12") and
        // serviceType is orderId ("7"). Changing either getter changes every classify and
        // series request below.
        return repository.getAddInstallAllClassifyList(
            JaClassifyTypeReq(
                id = req.firstClassifyId,
                type = description,
                cartType = orderId
            )
        )

    }


    override val serviceType get() = 2


    override val chargesDialogTitle get() = "安装调试-收费标准"

    override val pageBookTitle get() = "补单服务"

    override val brandName get() = "说说您对工程师服务的评价吧"


    override val sortOrder get() = 2


    /**
     * Sent as the type field in every repository request built here: the classify list, the
     * keyword search and the secondary-classify series list.
     */
    override val description get() = "12"


    override fun onSearchIntent(intentData: SearchIntentData) {

        // Passes four fields from the search intent to the add-install series search screen.
        ServiceOrderJumpUtil.jumpSearchAddInstallationSeriesActivity(
            classifyId = intentData.classifyId,
            orderNumber =  intentData.orderNumber,
            cartPrice = intentData.cartPrice,
            cartAmount = intentData.cartAmount
        )
    }

    /**
     * 是否需要服务地址
     */
    override val isAddressRequired: Boolean get() {
        return false
    }

    /**
     * 是否需要服务费用
     */
    override val isPriceVisible: Boolean get() {
        return false
    }

    /**
     * 每个系列需要选择的数量
     */
    override val expectTimePickerColumn: Int get() {
        return 3
    }

    override suspend fun searchSerialList(
        repository: JaServerClassifyRepository, req: DtoSearchServerSerialReq
    ): Flow<ApiResult<PageInfo<ServerSerial>>> {

        // The keyword search filters by the top-level serviceClassifyId and leaves secClassifyId
        // null; fetchSerialList does the reverse against the same endpoint, so the two differ only
        // in which classify id is filled.
        return repository.searchAddInstallServerSerialList(
            JaSearchServerSeriesReq(
                serviceClassifyId = req.serviceClassifyId,
                secClassifyId = null,
                keyword = req.keyword,
                type = description,
                cartType = orderId,
                pageNum = req.pageNum,
                pageSize = req.pageSize
            )
        )

    }

    override suspend fun fetchSerialList(
        repository: JaServerClassifyRepository,
        req: DtoServiceSerialListReq
    ): Flow<ApiResult<PageInfo<ServerSerial>>> {
        // Keyword and paging values pass through unchanged from the DTO, so paging follows
        // whatever pageNum and pageSize the caller supplies.
        return repository.searchAddInstallServerSerialList(
            JaSearchServerSeriesReq(
                serviceClassifyId = null,
                secClassifyId = req.secClassifyId,
                keyword = req.keyword,
                type = description,
                cartType = orderId,
                pageNum = req.pageNum,
                pageSize = req.pageSize
            )
        )
    }


    override fun onBookIntent(intentData: BookIntentData) {
        // Opens the add-install booking screen with only the pre-order id and order number.
        ServiceOrderJumpUtil.jumpBookAddInstallationServerActivity(
            preOrderId = intentData.preOrderId,
            orderNumber = intentData.orderNumber
        )
    }

    /**
     * Every remaining flag is a constant false: no banner, payment, cart or offline use.
     */
    override val isShowBanner get() = false


    override val isPaymentRequired: Boolean get() = false

    override val isCartEnabled: Boolean get() {
        return false
    }


    override val isOfflineAllowed: Boolean get() = false
    /**
     * Always returns false, whatever the real session state is.
     */
    override val isLoggedIn: Boolean get() = false
}

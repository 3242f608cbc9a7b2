/*
 * Supplies the ServiceBehavior settings and API routing for one service flow: fixed type codes, UI
 * titles and hints, and flags that turn off prices, high-risk marking and editing of expect time,
 * address, receipt and remark. The classify and serial queries rebuild the caller's request into
 * repository request objects stamped with serviceTypeStr and cartType, then return the
 * repository's flow directly. Order creation and expect-time lookup are not served. The two button
 * handlers pass selected intent fields to ServiceOrderJumpUtil for navigation.
 */
package com.welvodor.calvovan.base.bridge.helper.behavior

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.dto.DtoSearchServerSerialReq
import com.welvodor.calvovan.base.bridge.data.remote.dto.DtoServiceClassifyListReq
import com.welvodor.calvovan.base.bridge.data.remote.dto.DtoServiceSerialListReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaClassifyTypeReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaCreateServerOrderReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSearchPartsSeriesReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaCreateServerOrderRes
import com.welvodor.calvovan.base.bridge.data.repository.java.JaServerClassifyRepository
import com.welvodor.calvovan.base.bridge.data.repository.java.JaServerOrderRepository
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.serve.ServerDay
import com.welvodor.calvovan.base.bridge.module.service.ServerPrimaryClassify
import com.welvodor.calvovan.base.bridge.module.service.ServerSerial
import com.welvodor.calvovan.base.bridge.module.service.intent.BookIntentData
import com.welvodor.calvovan.base.bridge.module.service.intent.SearchIntentData
import com.welvodor.calvovan.base.bridge.utils.ServiceOrderJumpUtil
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class FenveNiaUpdateBehavior : ServiceBehavior {
    /**
     * serviceType and cartType are separate numeric codes, and the requests built below send
     * cartType as cycleType, never serviceType.
     */
    override val serviceType: Int get() = 4
    override val cartType: Int get() = 5
    override val serviceActionType: Int get() = 5
    /**
     * This string code, not the numeric serviceType, is what every repository request in this
     * class carries as serviceType.
     */
    override val serviceTypeStr: String get() = "13"
    override val cartTypeStr: String get() = "5"
    /**
     * Several string settings here are empty, and this class returns them as they are without
     * substituting any default.
     */
    override val orderTypeStr: String get() = ""
    override fun hasCartUnitPrice(): Boolean = false
    override fun hasUnitPrice(): Boolean = false
    override val searchListHeader: String get() = "选择备品/备件"
    override val pageSearchTitle: String get() = "搜索"
    override val pageChooseTitle: String get() = "选择备品/备件"
    override val pageBookTitle: String get() = ""
    override val searchViewHint: String get() = "请输入备品/备件名称搜索"
    override val requirementViewHint: String get() = ""
    /**
     * This stays 3 even though hasEditExpectTime is false, because the two are independent values.
     */
    override val expectTimePickerColumn: Int get() = 3
    override val cartNextButtonText: String get() = "确定"
    override val chargesUrl: String get() = ""
    override val chargesDialogTitle: String get() = ""
    override val hasOrderPrice: Boolean get() = false
    override val hasHighRisk: Boolean get() = false
    override val hasEditExpectTime: Boolean get() = false
    override val hasEditAddress: Boolean get() = false
    override val hasEditReceipt: Boolean get() = false
    override val hasEditRemark: Boolean get() = false

    // Not supported for this behavior: the flow completes without emitting
    override suspend fun apiCreateServerOrder(
        repository: JaServerOrderRepository,
        req: JaCreateServerOrderReq
    ): Flow<ApiResult<JaCreateServerOrderRes>> = flow {
        ApiResult.Failure(Exception("The method is not implemented"))
    }

    override suspend fun apiGetClassifyList(
        repository: JaServerClassifyRepository,
        req: DtoServiceClassifyListReq
    ): Flow<ApiResult<List<ServerPrimaryClassify>>> {
        // The incoming req is never read, so the classify query depends only on this behavior's
        // constants and every call sends the same request.
        val jaClassifyTypeReq = JaClassifyTypeReq(
            serviceType = serviceTypeStr,
            cycleType = cartType
        )
        return repository.getAddSharedAllClassifyList(jaClassifyTypeReq)
    }

    // Not supported for this behavior: the flow completes without emitting
    override suspend fun apiGetExpectTimeList(repository: JaServerOrderRepository): Flow<ApiResult<List<ServerDay>>> = flow {
        ApiResult.Failure(Exception("The method is not implemented"))
    }
    override suspend fun apiGetSerialList(
        repository: JaServerClassifyRepository,
        req: DtoServiceSerialListReq
    ): Flow<ApiResult<PageInfo<ServerSerial>>> {
        // The caller's secClassifyId is sent as tertiaryId, while keyword, pageNum and pageSize
        // are copied unchanged.
        val jaSearchPartsSeriesReq = JaSearchPartsSeriesReq(
            tertiaryId = req.secClassifyId,
            keyword = req.keyword,
            serviceType = serviceTypeStr,
            cycleType = cartType,
            pageNum = req.pageNum,
            pageSize = req.pageSize
        )
        return repository.searchAddFenveNiaSerialList(jaSearchPartsSeriesReq)
    }

    override suspend fun apiSearchSerialList(
        repository: JaServerClassifyRepository,
        req: DtoSearchServerSerialReq
    ): Flow<ApiResult<PageInfo<ServerSerial>>> {
        // tertiaryId is left out here, unlike apiGetSerialList, so the search is narrowed by
        // keyword rather than by classification. Both methods still go through the same repository
        // call.
        val jaSearchPartsSeriesReq = JaSearchPartsSeriesReq(
            keyword = req.keyword,
            serviceType = serviceTypeStr,
            cycleType = cartType,
            pageNum = req.pageNum,
            pageSize = req.pageSize
        )
        return repository.searchAddFenveNiaSerialList(jaSearchPartsSeriesReq)
    }

    /**
     * Only warehouseId, cartPrice and cartAmount from intentData are passed on to the search
     * screen.
     */
    override fun doOnSearchButtonClick(intentData: SearchIntentData) {
        ServiceOrderJumpUtil.jumpSearchSharedProductActivity(
            intentData.warehouseId,
            intentData.cartPrice,
            intentData.cartAmount
        )
    }

    /**
     * The booking screen receives nothing but preOrderId.
     */
    override fun doOnNextButtonClick(intentData: BookIntentData) {
        ServiceOrderJumpUtil.jumpBookFenveNiaActivity(intentData.preOrderId)
    }

}

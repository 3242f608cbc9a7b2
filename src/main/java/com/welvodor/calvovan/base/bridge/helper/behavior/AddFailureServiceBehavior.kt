/*
 * Supplies the settings and API routing for the 补单 service flow through the ServiceBehavior
 * interface. It sets fixed cart and service codes, page titles and hints, and switches that turn
 * off remark, receipt, address, expected-time and order-price editing. The classify and serial
 * list calls wrap the caller's request DTO in request objects filled with serviceTypeStr and
 * cartType, then return the repository's flow. Browsing and searching both go to
 * searchAddFailureServerSerialList and differ only in which classify id they fill. Button handlers
 * navigate through ServiceOrderJumpUtil with selected fields of the intent data. No state is kept,
 * and chargesUrl is rebuilt on each access.
 */
package com.welvodor.calvovan.base.bridge.helper.behavior

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.dto.DtoSearchServerSerialReq
import com.welvodor.calvovan.base.bridge.data.remote.dto.DtoServiceClassifyListReq
import com.welvodor.calvovan.base.bridge.data.remote.dto.DtoServiceSerialListReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaClassifyTypeReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaCreateServerOrderReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSearchServerSeriesReq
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
import com.welvodor.calvovan.base.constant.BaseConstant

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 补单服务
 */
class AddFailureServiceBehavior : ServiceBehavior {

    /**
     * cartType 6 is sent as the cartType field of both the classify and the serial requests below,
     * and cartTypeStr holds the same code as text.
     */
    override val cartType: Int
        get() = 6
    override val cartTypeStr: String
        get() = "6"
    override val serviceType: Int
        get() = 1
    /**
     * The list requests below send serviceTypeStr as their type, not the Int serviceType.
     */
    override val serviceTypeStr: String
        get() = "11"
    override val orderTypeStr: String
        get() = "1"
    override val serviceActionType: Int
        get() = 6
    override val expectTimePickerColumn: Int
        get() = 3
    override val pageBookTitle: String
        get() = "补单服务"
    override val pageChooseTitle: String
        get() = "选择故障产品"
    override val pageSearchTitle: String
        get() = "搜索"

    override val cartNextButtonText: String
        get() = "下一步"

    override val chargesDialogTitle: String
        get() = "保外故障处理-收费标准"
    /**
     * The path is appended directly to URL_H5 with no separator added, so the full URL depends on
     * how that base string ends.
     */
    override val chargesUrl: String
        get() = "${BaseConstant.Config.URL_H5}h5/app/service/fault"

    override val hasEditRemark: Boolean
        get() = false
    override val hasHighRisk: Boolean
        get() = false
    /**
     * Both unit-price switches are functions rather than properties; this one is false while
     * hasCartUnitPrice is true.
     */
    override fun hasUnitPrice(): Boolean = false
    override val hasEditReceipt: Boolean
        get() = false
    override val hasEditAddress: Boolean
        get() = false
    override val hasEditExpectTime: Boolean
        get() = false
    override fun hasCartUnitPrice(): Boolean = true
    override val hasOrderPrice: Boolean
        get() = false
    override val searchViewHint: String
        get() = "请输入产品名称搜索"
    override val requirementViewHint: String
        get() = ""

    override val searchListHeader: String
        get() = "选择故障产品"

    override suspend fun apiGetClassifyList(
        repository: JaServerClassifyRepository,
        req: DtoServiceClassifyListReq
    ): Flow<ApiResult<List<ServerPrimaryClassify>>> {
        // JaClassifyTypeReq takes its arguments by position, so they must stay in this order:
        // first classify id, type text, cart type.
        val queryParams = JaClassifyTypeReq(
            req.firstClassifyId,
            serviceTypeStr,
            cartType
        )
        // The repository's flow is returned without mapping or collecting it here, so the caller
        // does the collecting.
        return repository.getAddFailureAllClassifyList(queryParams)
    }

    override suspend fun apiGetSerialList(
        repository: JaServerClassifyRepository,
        req: DtoServiceSerialListReq
    ): Flow<ApiResult<PageInfo<ServerSerial>>> {
        // Browsing filters by the second-level classify id and does not pass serviceClassifyId,
        // the reverse of the search call below.
        val queryParams = JaSearchServerSeriesReq(
            secClassifyId = req.secClassifyId,
            keyword = req.keyword,
            type = serviceTypeStr,
            cartType = cartType,
            pageNum = req.pageNum,
            pageSize = req.pageSize
        )
        return repository.searchAddFailureServerSerialList(queryParams)
    }

    override suspend fun apiSearchSerialList(
        repository: JaServerClassifyRepository,
        req: DtoSearchServerSerialReq
    ): Flow<ApiResult<PageInfo<ServerSerial>>> {
        // Searching filters by the request's service classify id, sent as its serviceClassifyId,
        // and uses the same repository call as browsing.
        val queryParams = JaSearchServerSeriesReq(
            serviceClassifyId = req.serviceClassifyId,
            keyword = req.keyword,
            type = serviceTypeStr,
            cartType = cartType,
            pageNum = req.pageNum,
            pageSize = req.pageSize
        )
        return repository.searchAddFailureServerSerialList(queryParams)
    }

    override suspend fun apiGetExpectTimeList(repository: JaServerOrderRepository): Flow<ApiResult<List<ServerDay>>> {
        // 补单服务不支持该接口
        return flow {
            ApiResult.Failure(Exception("The method is not implemented"))
        }
    }

    override suspend fun apiCreateServerOrder(
        repository: JaServerOrderRepository,
        req: JaCreateServerOrderReq
    ): Flow<ApiResult<JaCreateServerOrderRes>> {
        // 补单服务不支持该接口
        return flow {
            ApiResult.Failure(Exception("The method is not implemented"))
        }
    }

    /**
     * Only preOrderId and orderNumber are read from the intent data, and the booking screen gets
     * nothing else from it.
     */
    override fun doOnNextButtonClick(intentData: BookIntentData) {
        ServiceOrderJumpUtil.jumpBookAddFailureServerActivity(intentData.preOrderId, intentData.orderNumber)
    }

    override fun doOnSearchButtonClick(intentData: SearchIntentData) {
        // Forwards four fields of the intent data, in this order, to open the add-failure series
        // search screen.
        ServiceOrderJumpUtil.jumpSearchAddFailureSeriesActivity(
            intentData.classifyId, intentData.orderNumber, intentData.cartPrice, intentData.cartAmount
        )
    }

}

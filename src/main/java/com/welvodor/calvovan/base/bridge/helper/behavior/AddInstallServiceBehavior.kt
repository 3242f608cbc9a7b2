/*
 * Configures the supplementary install/debug order flow for ServiceBehavior through fixed type
 * codes, Chinese page texts and flags that are all false for address, receipt, expected-time,
 * remark and order-price editing. Each of the three catalogue calls builds a Java-side request
 * from the screen DTO, adds this behavior's serviceTypeStr and cartType, and passes it to
 * JaServerClassifyRepository. The two click handlers pass identifiers from the intent data to
 * ServiceOrderJumpUtil, which opens the booking screen or the search screen.
 * BehaviorManager.getServiceActionBehavior returns a new instance for action type 7.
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

class AddInstallServiceBehavior : ServiceBehavior {

    /**
     * The Int serviceType (2) and the text serviceTypeStr ("12") are separate codes, and only the
     * text one goes into the requests below.
     */
    override val serviceType: Int
        get() = 2

    override val serviceTypeStr: String
        get() = "12"

    /**
     * cartType is sent as an Int in every catalogue request, and cartTypeStr holds the same value,
     * 7, as text.
     */
    override val cartType: Int
        get() = 7

    override val cartTypeStr: String
        get() = "7"

    override val orderTypeStr: String
        get() = "2"

    /**
     * This equals the key 7 under which BehaviorManager.getServiceActionBehavior creates this
     * class.
     */
    override val serviceActionType: Int
        get() = 7

    override val pageChooseTitle: String
        get() = "选择安装/调试产品"

    override val searchListHeader: String
        get() = "选择安装/调试产品"

    override val pageBookTitle: String
        get() = "补单服务"

    override val pageSearchTitle: String
        get() = "搜索"

    override val searchViewHint: String
        get() = "请输入产品名称搜索"

    override val requirementViewHint: String
        get() = "请描述具体安装调试要求、适用场景等"

    override val cartNextButtonText: String
        get() = "下一步"

    /**
     * The cart flag is true, but hasUnitPrice below is false, so the two price flags have to be
     * set separately.
     */
    override fun hasCartUnitPrice() = true

    override val expectTimePickerColumn: Int
        get() = 3

    override val hasHighRisk: Boolean
        get() = false

    /**
     * The getter runs on every read and appends the install charges path to the H5 base URL from
     * BaseConstant.Config.
     */
    override val chargesUrl: String
        get() = BaseConstant.Config.URL_H5 + "h5/app/service/install"

    override val chargesDialogTitle: String
        get() = "安装调试-收费标准"

    /**
     * This flag and the other edit flags, along with hasOrderPrice, are false here, while
     * EmergencyPartsBehavior sets them all to true.
     */
    override val hasEditAddress: Boolean
        get() = false

    override val hasEditReceipt: Boolean
        get() = false

    override val hasEditExpectTime: Boolean
        get() = false

    override val hasOrderPrice: Boolean
        get() = false

    override fun hasUnitPrice(): Boolean = false

    override val hasEditRemark: Boolean
        get() = false

    override suspend fun apiGetClassifyList(
        repository: JaServerClassifyRepository,
        req: DtoServiceClassifyListReq
    ): Flow<ApiResult<List<ServerPrimaryClassify>>> {
        // Only the first-level classify id is taken from the DTO, and the service and cart codes
        // come from this behavior.
        return repository.getAddInstallAllClassifyList(
            JaClassifyTypeReq(
                classifyId = req.firstClassifyId,
                serviceTypeStr = serviceTypeStr,
                cartType = cartType,
            )
        )
    }

    override suspend fun apiGetSerialList(
        repository: JaServerClassifyRepository,
        req: DtoServiceSerialListReq
    ): Flow<ApiResult<PageInfo<ServerSerial>>> {
        // This browses inside a second-level classify by sending secClassifyId and no
        // priClassifyId. apiSearchSerialList below does the reverse through the same repository
        // method.
        return repository.searchAddInstallServerSerialList(
            JaSearchServerSeriesReq(
                secClassifyId = req.secClassifyId,
                keyword = req.keyword,
                serviceTypeStr = serviceTypeStr,
                cartType = cartType,
                pageNum = req.pageNum,
                pageSize = req.pageSize
            )
        )
    }

    override suspend fun apiSearchSerialList(
        repository: JaServerClassifyRepository,
        req: DtoSearchServerSerialReq
    ): Flow<ApiResult<PageInfo<ServerSerial>>> {
        // The DTO's serviceClassifyId is sent as priClassifyId, and keyword, pageNum and pageSize
        // pass through unchanged.
        return repository.searchAddInstallServerSerialList(
            JaSearchServerSeriesReq(
                priClassifyId = req.serviceClassifyId,
                keyword = req.keyword,
                serviceTypeStr = serviceTypeStr,
                cartType = cartType,
                pageNum = req.pageNum,
                pageSize = req.pageSize,
            )
        )
    }

    override suspend fun apiCreateServerOrder(
        repository: JaServerOrderRepository,
        req: JaCreateServerOrderReq
    ): Flow<ApiResult<JaCreateServerOrderRes>> {
        return flow { ApiResult.Failure(Exception("The method is not implemented")) }
    }

    override suspend fun apiGetExpectTimeList(
        repository: JaServerOrderRepository
    ): Flow<ApiResult<List<ServerDay>>> {
        return flow { ApiResult.Failure(Exception("The method is not implemented")) }
    }

    override fun doOnNextButtonClick(intentData: BookIntentData) {
        // This opens the add-installation booking screen and passes the pre-order id as
        // supplementId and the order number as serviceId.
        ServiceOrderJumpUtil.jumpBookAddInstallationServerActivity(
            supplementId = intentData.preOrderId,
            serviceId = intentData.orderNumber
        )
    }

    override fun doOnSearchButtonClick(intentData: SearchIntentData) {
        // This passes the classify id in the preOrderId parameter, along with the order number and
        // the cart's price and amount.
        ServiceOrderJumpUtil.jumpSearchAddInstallationSeriesActivity(
            preOrderId = intentData.classifyId,
            serviceId = intentData.orderNumber,
            cartPrice = intentData.cartPrice,
            cartAmount = intentData.cartAmount
        )
    }

}

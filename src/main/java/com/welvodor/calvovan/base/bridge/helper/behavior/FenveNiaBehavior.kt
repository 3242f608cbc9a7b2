/*
 * Fixes a ServiceBehavior to one constant configuration: every property is a literal or is derived
 * from another property, and the class holds no state, so any instance behaves the same. Price
 * display and receipt editing are off, while remark, address and expected-time editing are on. The
 * button handlers pass values from the intent data to ServiceOrderJumpUtil. The API methods pass
 * requests through to the given repositories and write this behavior's type values into them;
 * serial listing and serial search are not served here.
 */
package com.welvodor.calvovan.base.bridge.helper.behavior

import com.welvodor.calvovan.base.bridge.data.FlowHelper
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.dto.DtoSearchServerSerialReq
import com.welvodor.calvovan.base.bridge.data.remote.dto.DtoServiceClassifyListReq
import com.welvodor.calvovan.base.bridge.data.remote.dto.DtoServiceSerialListReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaClassifyTypeReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaCreateServerOrderReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaCreateServerOrderRes
import com.welvodor.calvovan.base.bridge.data.repository.java.JaServerClassifyRepository
import com.welvodor.calvovan.base.bridge.data.repository.java.JaServerOrderRepository
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.service.ServerPrimaryClassify
import com.welvodor.calvovan.base.bridge.module.service.ServerSerial
import com.welvodor.calvovan.base.bridge.module.service.intent.BookIntentData
import com.welvodor.calvovan.base.bridge.module.service.intent.SearchIntentData
import com.welvodor.calvovan.base.bridge.utils.ServiceOrderJumpUtil
import kotlinx.coroutines.flow.Flow

class FenveNiaBehavior : ServiceBehavior {
    /**
     * 分类id
     */
    override val serviceType: Int
        get() = 4
    /**
     * Kept separate from serviceType, so the classify request sends "14" while the inherited
     * expected-time call sends 4.
     */
    override val serviceTypeStr: String
        get() = "14"
    override val cartType: Int
        get() = 4
    /**
     * Derived from cartType, so changing cartType changes this value and orderTypeStr together;
     * with cartType 4 it yields "4".
     */
    override val cartTypeStr: String
        get() = cartType.toString()
    override val serviceActionType: Int
        get() = 4

    /**
     * Chained through cartTypeStr to cartType, so cartType 4 gives "4" here, and
     * apiCreateServerOrder writes that value into every order.
     */
    override val orderTypeStr: String
        get() = cartTypeStr
    override val pageChooseTitle: String
        get() = "选择备品/备件"
    override val searchListHeader: String
        get() = "选择备品/备件"
    override val searchViewHint: String
        get() = "请输入备品/备件名称搜索"
    override val pageSearchTitle: String
        get() = "搜索"
    override val pageBookTitle: String
        get() = "提交订单"

    /**
     * 允许显示价格吗
     */
    override fun hasUnitPrice() = false
    override fun hasCartUnitPrice() = false
    override val cartNextButtonText: String
        get() = "下一步"
    override val hasEditRemark: Boolean
        get() = true
    override val hasEditReceipt: Boolean
        get() = false
    override val hasEditAddress: Boolean
        get() = true
    override val hasEditExpectTime: Boolean
        get() = true
    override val hasHighRisk: Boolean
        get() = false
    override val requirementViewHint: String
        get() = ""
    override val chargesUrl: String
        get() = ""
    override val chargesDialogTitle: String
        get() = ""
    override val expectTimePickerColumn: Int
        get() = 3
    /**
     * Only the warehouse id, cart price and cart amount from the search intent reach the search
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
     * Only the pre-order id from the intent is passed to the booking screen.
     */
    override fun doOnNextButtonClick(intentData: BookIntentData) {
        ServiceOrderJumpUtil.jumpBookFenveNiaActivity(intentData.preOrderId)
    }

    override val hasOrderPrice: Boolean
        get() = false

    override suspend fun apiGetClassifyList(
        repository: JaServerClassifyRepository,
        req: DtoServiceClassifyListReq,
    ): Flow<ApiResult<List<ServerPrimaryClassify>>> {
        // Asks for the shared classify list of the request's warehouse, sending an empty string
        // when warehouseId is null. The type request carries serviceTypeStr ("14") as serviceType,
        // cartType (4) as settingType and a fixed serviceLevel of 1.
        return repository.getSharedAllClassifyList(
            req.warehouseId ?: "",
            JaClassifyTypeReq(
                serviceType = serviceTypeStr,
                settingType = cartType,
                serviceLevel = 1
            )
        )
    }

    override suspend fun apiGetSerialList(
        repository: JaServerClassifyRepository, req: DtoServiceSerialListReq
    ): Flow<ApiResult<PageInfo<ServerSerial>>> {
        return FlowHelper.notImplementsFlow()
    }

    override suspend fun apiSearchSerialList(
        repository: JaServerClassifyRepository, req: DtoSearchServerSerialReq
    ): Flow<ApiResult<PageInfo<ServerSerial>>> {
        return FlowHelper.notImplementsFlow()
    }

    override suspend fun apiCreateServerOrder(
        repository: JaServerOrderRepository,
        req: JaCreateServerOrderReq
    ): Flow<ApiResult<JaCreateServerOrderRes>> {
        // The data-class copy leaves the caller's request unchanged and replaces only orderType,
        // so whatever orderType the caller set is sent as "4".
        return repository.createServerOrder(req.copy(orderType = orderTypeStr))
    }
}

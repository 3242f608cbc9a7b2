/*
 * Supplies the ServiceBehavior settings for the add-failure flow. @Parcelize makes it Parcelable,
 * and since the class has no constructor properties, parceling carries no state. Its two series
 * queries go to the repository's add-failure series endpoint, and its classify query goes to the
 * add-failure classify endpoint. Each of these requests carries this behavior's category "11" and
 * orderId "6". Search and book intents go to ServiceOrderJumpUtil's add-failure jumps. The
 * remaining members are fixed constants: UI texts, a charges H5 URL, a picker column count and
 * flags that turn off cart, price, multi-select, address, banner, introduction and search.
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
 * 添故障控制类
 */
@Parcelize
class AddFailureServiceBehavior : ServiceBehavior {

    /**
     * Browses series under a secondary classify. The first request slot stays null, unlike
     * searchSerialList.
     */
    override suspend fun fetchSerialList(
        repository: JaServerClassifyRepository,
        req: DtoServiceSerialListReq
    ): Flow<ApiResult<PageInfo<ServerSerial>>> {
        // category and orderId come from this behavior's own getters rather than from req, so
        // every series query is tagged "11" and "6"; keyword and paging pass through from req
        // unchanged.
        return repository.searchAddFailureServerSerialList(
            JaSearchServerSeriesReq(
                null,
                req.secClassifyId,
                req.keyword,
                category,
                orderId,
                req.pageNum,
                req.pageSize
            )
        )
    }

    /**
     * Keyword search scoped by serviceClassifyId in the first slot. secClassifyId stays null.
     */
    override suspend fun searchSerialList(
        repository: JaServerClassifyRepository,
        req: DtoSearchServerSerialReq
    ): Flow<ApiResult<PageInfo<ServerSerial>>> {
        // Same positional request as fetchSerialList with the first two slots swapped, so the
        // order of these arguments decides which id scopes the search.
        return repository.searchAddFailureServerSerialList(
            JaSearchServerSeriesReq(
                req.serviceClassifyId,
                null,
                req.keyword,
                category,
                orderId,
                req.pageNum,
                req.pageSize
            )
        )
    }

    /**
     * Passes classifyId, orderNumber, cartPrice and cartAmount, in that order, to the add-failure
     * search jump.
     */
    override fun onSearchIntent(intentData: SearchIntentData) {
        ServiceOrderJumpUtil.jumpSearchAddFailureSeriesActivity(
            intentData.classifyId,
            intentData.orderNumber,
            intentData.cartPrice,
            intentData.cartAmount
        )
    }

    /**
     * Only preOrderId and orderNumber reach the add-failure booking jump.
     */
    override fun onBookIntent(intentData: BookIntentData) {
        ServiceOrderJumpUtil.jumpBookAddFailureServerActivity(
            intentData.preOrderId,
            intentData.orderNumber
        )
    }

    /**
     * The classify list is keyed by req.firstClassifyId plus this behavior's category and orderId.
     */
    override suspend fun fetchClassifyList(
        repository: JaServerClassifyRepository,
        req: DtoServiceClassifyListReq
    ): Flow<ApiResult<List<ServerPrimaryClassify>>> {
        return repository.getAddFailureAllClassifyList(
            JaClassifyTypeReq(
                req.firstClassifyId,
                category,
                orderId
            )
        )
    }

    /**
     * Each read returns the same constant, which every repository request above sends.
     */
    override val category: String
        get() = "11"

    override val chargesDialogTitle: String
        get() = "保外故障处理-收费标准"

    override val pageBookTitle: String
        get() = "补单服务"

    override val sourceTag: String
        get() = "选择故障产品"

    /**
     * Despite its name, this returns a prompt asking for an opinion of the engineer's service, not
     * a brand.
     */
    override val brandName: String
        get() = "说说您对工程师服务的评价吧"

    /**
     * Same text as sourceTag.
     */
    override val serviceDesc: String
        get() = "选择故障产品"

    override val pageSearchTitle: String
        get() = ""

    /**
     * String order type "1", separate from orderId "6" used in requests.
     */
    override val orderTypeStr: String
        get() = "1"

    /**
     * Rebuilt from BaseConstant.Config.URL_H5 on each read; the appended path has no leading
     * slash, so the base must end with one.
     */
    override val chargesUrl: String
        get() = BaseConstant.Config.URL_H5 + "h5/app/service/fault"

    override val titleText: String
        get() = "搜索"

    override val buttonText: String
        get() = "下一步"

    override val expectTimePickerColumn: Int
        get() = 3

    /**
     * Sent as the orderId slot of every series and classify request.
     */
    override val orderId: String
        get() = "6"

    /**
     * From here down the types are inferred: String here, Boolean for the flags, Int for
     * serviceType and sortOrder.
     */
    override val searchViewHint get() = "请输入产品名称搜索"

    /**
     * This flag and the six below it all return false for this flow.
     */
    override val isCartEnabled get() = false

    override val isPriceVisible get() = false

    override val isMultiSelect get() = false

    override val isAddressRequired get() = false

    override val isShowBanner get() = false

    override val isIntroduceEnabled get() = false

    override val isSearchEnabled get() = false

    override val serviceType get() = 1

    override val sortOrder get() = 1
}

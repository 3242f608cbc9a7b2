package com.welvodor.calvovan.service.base.behavior

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.dto.DtoSearchServerSerialReq
import com.welvodor.calvovan.base.bridge.data.remote.dto.DtoServiceOrderActionUI
import com.welvodor.calvovan.base.bridge.data.remote.dto.DtoServiceOrderDetail
import com.welvodor.calvovan.base.bridge.data.remote.dto.DtoServiceOrderDetailUI
import com.welvodor.calvovan.base.bridge.data.remote.dto.DtoServiceOrderItemUI
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSearchPartsSeriesReq
import com.welvodor.calvovan.base.bridge.data.repository.java.JaServerClassifyRepository
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.service.ServerSerial
import com.welvodor.calvovan.base.bridge.module.service.order.CustomerOrderItem
import com.welvodor.calvovan.base.bridge.utils.ServiceOrderJumpUtil

import app.res.style.DrawableIds

import kotlinx.coroutines.flow.Flow

/**
 * 备品备件服务的通用行为
 */
abstract class CommonPartBehavior : ServiceBehavior {

    override val brandName: String
        get() = "说说您对紧急备品/备件服务的评价吧"

    override suspend fun searchSerialList(
        repository: JaServerClassifyRepository,
        req: DtoSearchServerSerialReq
    ): Flow<ApiResult<PageInfo<ServerSerial>>> {
        // 没有可选的搜索项时不传搜索类型
        val key = if (searchKeys.isNullOrEmpty()) null else req.searchType
        // Serial type and order id come from this behavior, not from req; only keyword and paging
        // come from the caller.
        val request = JaSearchPartsSeriesReq(
            keyword = req.keyword,
            searchKey = key,
            serialCodeType = serialType,
            orderCode = orderId,
            pageNum = req.pageNum,
            pageSize = req.pageSize
        )
        return repository.searchPartsSerialList(request)
    }

    override fun onOrderRefresh(orderDetail: DtoServiceOrderDetail) {
        // The order detail is unused; the jump depends only on serviceType.
        ServiceOrderJumpUtil.jumpCustomerIntroductionActivity(serviceType)
    }

    override fun onOrderSubmitted(orderDetail: DtoServiceOrderDetail) {
        ServiceOrderJumpUtil.jumpPartsReviewActivity(orderDetail.type, orderDetail.orderNumber)
    }

    override fun onOrderStatusChanged(orderDetail: DtoServiceOrderDetail) {
        ServiceOrderJumpUtil.jumpPartsReviewDetailActivity(
            orderDetail.type,
            "",
            orderDetail.orderNumber
        )
    }

    /**
     * 按配件状态构建订单可用的操作按钮
     */
    override fun buildActionUi(item: DtoServiceOrderDetail): DtoServiceOrderActionUI {
        // A scheduled order gets an action UI with all defaults before partStatus is read, so no
        // status-specific buttons apply to it.
        val isScheduled = item.isScheduled
        if (isScheduled) return DtoServiceOrderActionUI()

        return when (item.partStatus) {
            1 -> {
                DtoServiceOrderActionUI(
                    isShowAction = true,
                    isCanCancel = true,
                    isCanModify = true,
                )
            }

            4 -> {
                DtoServiceOrderActionUI(
                    isShowAction = true,
                    isCanCancel = true,
                    isCanShowContract = item.hasSignContract
                )
            }

            8 -> {
                // payType 1 shows prepay, payType 4 shows finish and hides cancel, and any other
                // payType shows the shipment date instead; for example, payType 2 gives cancel
                // plus shipment date.
                val isPrepayType = item.payType == 1
                val isNotPayType = item.payType == 4
                val canShowShipmentOrFinish =
                    (item.payType != 4) && !(item.payType == 1)
                DtoServiceOrderActionUI(
                    isShowAction = true,
                    isCanCancel = !isNotPayType,
                    isCanShowShipmentDate = canShowShipmentOrFinish,
                    isCanFinished = isNotPayType,
                    isCanPrepay = isPrepayType,
                    isCanShowContract = item.hasSignContract,
                )
            }

            // Statuses 12 and 24 share one button set. Logistic check and delivery check are
            // exclusive because both depend on hasErpLogistic, one negated.
            12, 24 -> {
                DtoServiceOrderActionUI(
                    isShowAction = true,
                    isCanCheckLogistic = item.hasErpLogistic,
                    logisticType = -1,
                    isCanShowRep = item.hasReceipt,
                    repType = 3,
                    isCanCheckDelivery = !item.hasErpLogistic,
                    deliveryType = -1,
                    isCanReceive = true,
                    receiveType = 2,
                    isCanShowContract = item.hasSignContract,
                    contractType = 4,
                )
            }

            // Status 28 offers evaluation, while 32 offers viewing an existing evaluation; the
            // rest of the two button sets match.
            28 -> {
                DtoServiceOrderActionUI(
                    isShowAction = true,
                    isCanShowDetail = true,
                    detailType = -1,
                    isCanCheckLogistic = item.hasErpLogistic,
                    logisticType = 2,
                    isCanShowRep = item.hasReceipt,
                    repType = 3,
                    isCanEvaluate = true,
                    evaluateType = 1,
                    isCanShowContract = item.hasSignContract,
                    contractType = 4,
                )
            }

            32 -> {
                DtoServiceOrderActionUI(
                    isShowAction = true,
                    isCanShowDetail = true,
                    detailType = -1,
                    isCanCheckLogistic = item.hasErpLogistic,
                    logisticType = 2,
                    isCanShowRep = item.hasReceipt,
                    repType = 3,
                    isCanViewEvaluate = true,
                    viewEvaluateType = 1,
                    isCanShowContract = item.hasSignContract,
                    contractType = 4,
                )
            }

            36 -> {
                DtoServiceOrderActionUI(
                    isShowAction = true,
                    isCanCheckLogistic = item.hasErpLogistic,
                    isCanDelete = true,
                )
            }

            else ->
                DtoServiceOrderActionUI()
        }
    }

    override fun buildDetailUi(item: DtoServiceOrderDetail): DtoServiceOrderDetailUI {
        return DtoServiceOrderDetailUI(
            statusIcon = getStatusIcon(item)
        )
    }

    override fun toItemUi(item: CustomerOrderItem): DtoServiceOrderItemUI {
        return DtoServiceOrderItemUI(
            isMultiItem = true,
            itemCountDisplay = "共${item.itemGoodsList.size}件",
            isShowPrice = false,
            isShowOperate = false,
            isUploadFile = true,
        )
    }

    fun getStatusIcon(item: DtoServiceOrderDetail): Int? {
        // A scheduled order always shows the assess-finish icon, whatever its partStatus, matching
        // the early return in buildActionUi.
        if (item.isScheduled) return DrawableIds.base_ic_order_step_status_assess_finish
        // The status codes here must stay in step with those in buildActionUi. Any unlisted code
        // yields null, meaning no icon.
        return when (item.partStatus) {
            1 -> DrawableIds.base_ic_order_step_status_commit
            4 -> DrawableIds.base_ic_order_step_status_assess
            8 -> DrawableIds.base_ic_order_step_status_assess_finish
            12 -> DrawableIds.base_ic_order_step_status_sending
            24 -> DrawableIds.base_ic_order_step_status_accept
            28 -> DrawableIds.base_ic_order_step_status_review
            32 -> DrawableIds.base_ic_order_step_status_finish_part
            36 -> DrawableIds.base_ic_order_step_status_cancel
            else -> null
        }
    }
}

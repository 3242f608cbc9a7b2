/*
 * Turns UI actions into posts on the default EventBus so that subscribers elsewhere can refresh
 * lists, counts and order pages; the object keeps no state of its own. Methods that take an
 * OperationType write a log line from the scene and an operation label. For cart and PK, ADD or
 * DELETE also posts a count request before the list refresh. Several methods chain further posts:
 * a pack refresh also refreshes the warehouse, a favorite-content refresh also refreshes the
 * favorite list, and an engineer-detail refresh posts the list event before the detail event.
 */
package com.welvodor.calvovan.base.bridge.event

import com.welvodor.calvovan.base.bridge.event.classify.RefreshMyPrimaryListEvent
import com.welvodor.calvovan.base.bridge.event.classify.RefreshSelectedClassifyEvent
import com.welvodor.calvovan.base.bridge.event.favorite.RefreshFavoriteCountEvent
import com.welvodor.calvovan.base.bridge.event.message.ClearMessageCountEvent
import com.welvodor.calvovan.base.bridge.event.pk.RefreshListEvent
import com.welvodor.calvovan.base.bridge.event.post.PostDeleteEvent
import com.welvodor.calvovan.base.bridge.event.service.CustomerOrderStatusEvent
import com.welvodor.calvovan.base.bridge.event.service.RefreshBookTakeOrderPageEvent
import com.welvodor.calvovan.base.bridge.event.service.RefreshChooseProductPageEvent
import com.welvodor.calvovan.base.bridge.event.service.RefreshCustomerOrderDetailEvent
import com.welvodor.calvovan.base.bridge.event.service.RefreshCustomerOrderListEvent
import com.welvodor.calvovan.base.bridge.event.service.RefreshEngineerOrderDetailEvent
import com.welvodor.calvovan.base.bridge.event.service.RefreshEngineerOrderListEvent
import com.welvodor.calvovan.base.bridge.event.service.RefreshReportDownloadUrlEvent
import com.welvodor.calvovan.base.bridge.event.service.RefreshSearchProductPageEvent
import com.welvodor.calvovan.base.bridge.event.service.RefreshFenveNiaHomeEvent
import com.welvodor.calvovan.base.bridge.event.service.RefreshStatementListEvent
import com.welvodor.calvovan.base.bridge.module.selection.PrimaryClassify
import com.welvodor.calvovan.base.bridge.module.user.NewerTaskInfo
import com.welvodor.calvovan.base.bus.BaseEvent
import com.welvodor.calvovan.base.utils.LogUtils

import kotlin.jvm.JvmStatic

import org.greenrobot.eventbus.EventBus

object EventHelper {

    /**
     * 刷新购物车列表
     *
     * @param operationType Int
     * @param scene 发起操作的场景
     */
    fun refreshCartList(@OperationType operationType: Int, scene: String) {
        // The label comes from formatOperationType, so an unlisted operation value logs the scene
        // with no operation word.
        LogUtils.i(scene + " | " + formatOperationType(operationType) + "选型清单商品操作")
        // The count request goes out only for ADD or DELETE; MODIFY, or any other value, only
        // refreshes the list.
        if (operationType == OperationType.ADD || operationType == OperationType.DELETE) {
            // Posted before the list refresh, so within one call the count request always goes out
            // first.
            EventBus.getDefault().post(BaseEvent<Any>("get_cart_count"))
        }
        // Posted for every operation type, including values outside OperationType.
        EventBus.getDefault().post(RefreshListEvent.CART)
    }

    /**
     * 设置PK消息数量
     */
    fun refreshPkList(@OperationType operationType: Int, scene: String) {
        LogUtils.i(scene + " | " + formatOperationType(operationType) + "我的对比操作")
        // Same rule as the cart: only ADD or DELETE posts the PK count request ahead of the list
        // refresh.
        if (operationType == OperationType.ADD || operationType == OperationType.DELETE) {
            EventBus.getDefault().post(BaseEvent<Any>("get_pk_msg"))
        }
        EventBus.getDefault().post(RefreshListEvent.PK)
    }

    /**
     * 修改PK 对比列表
     */
    fun refreshDetailDataList() {
        // Takes no operation type and writes no log line, unlike the cart and PK refreshes.
        EventBus.getDefault().post(RefreshListEvent.DATA)
    }

    /**
     * 刷新装备包列表
     *
     * @param operationType Int
     * @param scene 发起操作的场景
     */
    fun refreshPackList(@OperationType operationType: Int, scene: String) {
        LogUtils.i(scene + " | " + formatOperationType(operationType) + "装备包操作")
        // operationType only affects the log text; every call posts PACK and then a warehouse
        // refresh.
        EventBus.getDefault().post(RefreshListEvent.PACK)
        // Chained with MODIFY and the scene "装备包操作". That scene matches neither excluded string,
        // so the warehouse event built here always carries true.
        refreshWarehouseList(OperationType.MODIFY, "装备包操作")
    }

    /**
     * 刷新装备库列表
     *
     * @param operationType Int
     * @param scene 发起操作的场景
     */
    fun refreshWarehouseList(@OperationType operationType: Int, scene: String) {
        LogUtils.i(scene + " | " + formatOperationType(operationType) + "装备库操作")
        // The flag is false only when the scene exactly equals one of the two listed strings. For
        // example, the scene "装备库 - +" gives WAREHOUSE(false), while any other scene, even one
        // that differs only in spacing, gives true.
        EventBus.getDefault()
            .post(
                RefreshListEvent.WAREHOUSE(
                    scene != "装备库 - +" && scene != "装备库 - 。。。"
                )
            )
    }

    /**
     * 刷新收藏夹列表
     *
     * @param operationType Int
     * @param scene 发起操作的场景
     */
    fun refreshFavoriteList(@OperationType operationType: Int, scene: String) {
        LogUtils.i(scene + " | " + formatOperationType(operationType) + "收藏夹操作")
        // The flag is built the same way as the warehouse one. The call from
        // refreshFavoriteContentList passes "收藏夹内容操作", so it produces FAVORITE(true).
        EventBus.getDefault()
            .post(
                RefreshListEvent.FAVORITE(
                    scene != "收藏夹 - +" && scene != "收藏夹 - 。。。"
                )
            )
    }

    /**
     * 刷新收藏夹内容列表
     *
     * @param operationType Int
     * @param scene 发起操作的场景
     */
    fun refreshFavoriteContentList(@OperationType operationType: Int, scene: String) {
        LogUtils.i(scene + " | " + formatOperationType(operationType) + "收藏夹内容操作")
        // The content event is posted before the chained favorite list refresh, so subscribers see
        // two posts per call.
        EventBus.getDefault().post(RefreshListEvent.FAVORITE_CONTENT)
        refreshFavoriteList(OperationType.MODIFY, "收藏夹内容操作")
    }

    /**
     * 刷新工程师服务单列表
     */
    fun refreshEngineerOrderList() {
        EventBus.getDefault().post(RefreshEngineerOrderListEvent())
    }

    /**
     * 刷新工程师服务单详情
     */
    fun refreshEngineerOrderDetail() {
        // Posts the list refresh first and the detail event second, so one call yields two events.
        refreshEngineerOrderList()
        EventBus.getDefault().post(RefreshEngineerOrderDetailEvent())
    }

    /**
     * 刷新工程师报告URL
     */
    fun refreshReportDownloadUrl(downloadUrl: String) {
        // The URL is wrapped unchanged; no check is made on its content.
        EventBus.getDefault().post(RefreshReportDownloadUrlEvent(downloadUrl))
    }

    /**
     * 客户订单状态
     */
    fun refreshCustomerOrderStatus(orderNumber: String, mustPayFlag: Int) {
        // Order number and payment flag are passed through as given, without validation.
        EventBus.getDefault().post(CustomerOrderStatusEvent(orderNumber, mustPayFlag))
    }

    /**
     * 刷新选型单列表
     */
    fun refreshChooseProductPage() {
        EventBus.getDefault().post(RefreshChooseProductPageEvent())
    }

    /**
     * 刷新选型搜索页面
     */
    fun refreshSearchProductPage() {
        EventBus.getDefault().post(RefreshSearchProductPageEvent())
    }

    /**
     * 刷新预约服务单列表
     */
    fun refreshBookTakeOrderPage() {
        EventBus.getDefault().post(RefreshBookTakeOrderPageEvent())
    }

    /**
     * 刷新客户订单列表
     */
    fun refreshCustomerOrderList() {
        EventBus.getDefault().post(RefreshCustomerOrderListEvent())
    }

    /**
     * 刷新客户订单详情
     */
    fun refreshCustomerOrderDetail() {
        EventBus.getDefault().post(RefreshCustomerOrderDetailEvent())
    }

    /**
     * 刷新服务单对账列表
     */
    fun refreshStatementList() {
        EventBus.getDefault().post(RefreshStatementListEvent())
    }

    /**
     * 刷新备件共享页面
     */
    fun refreshFenveNiaHome() {
        EventBus.getDefault().post(RefreshFenveNiaHomeEvent())
    }

    /**
     * 微信支付成功
     */
    @JvmStatic
    fun wxPaySuccess() {
        // This is the only method marked @JvmStatic, so Java can call EventHelper.wxPaySuccess()
        // directly; the other methods need EventHelper.INSTANCE from Java.
        EventBus.getDefault().post(WXPaySuccessEvent())
    }

    /**
     * 登录成功
     */
    fun loginSuccess() {
        EventBus.getDefault().post(LoginSuccessEvent())
    }

    fun refreshCompleteInfoTips(taskInfo: NewerTaskInfo) {
        // Wraps the given task info in a new event and posts it as is.
        EventBus.getDefault().post(RefreshCompleteTaskInfoEvent(taskInfo))
    }

    fun refreshSelectedClassify(selectedList: List<PrimaryClassify>) {
        EventBus.getDefault().post(RefreshSelectedClassifyEvent(selectedList))
    }

    /**
     * Both primaryID and selectedList may be null and are forwarded unchanged; the event receives
     * exactly what the caller passed.
     */
    fun refreshMyPrimaryList(
        style: Int,
        primaryID: String?,
        selectedList: List<PrimaryClassify>?
    ) {
        EventBus.getDefault().post(RefreshMyPrimaryListEvent(style, primaryID, selectedList))
    }

    fun refreshPostDraftList() {
        // Uses the same RefreshListEvent family as cart, PK and pack, but writes no log line.
        EventBus.getDefault().post(RefreshListEvent.DRAFT)
    }

    fun clearMessageCount(type: String) {
        EventBus.getDefault().post(ClearMessageCountEvent(type))
    }

    /**
     * Maps the three OperationType constants to the Chinese labels used in log lines; it is used
     * only for logging and never affects which events are posted.
     */
    private fun formatOperationType(operationType: Int): String {
        when (operationType) {
            OperationType.ADD -> {
                return "新增"
            }
            OperationType.DELETE -> {
                return "删除"
            }
            OperationType.MODIFY -> {
                return "修改"
            }
            else -> {
                // Any value outside ADD, DELETE and MODIFY falls here, so a bad operation type
                // never throws and only drops the label from the log.
                return ""
            }
        }
    }

    /**
     * 刷新收藏夹数量
     */
    fun refreshFavoriteCount(countMap: Map<String, Long>) {
        // The count map is passed to the event without being checked or changed.
        EventBus.getDefault().post(RefreshFavoriteCountEvent(countMap))
    }

    /**
     * 刷新社区列表
     */
    fun refreshCommunityPostList() {
        EventBus.getDefault().post(RefreshListEvent.COMMUNITY)
    }

    /**
     * 通知删除帖子
     */
    fun deletePost(postId: String) {
        // Only the post id is sent; removing the post from lists is left to the subscribers.
        EventBus.getDefault().post(PostDeleteEvent(postId))
    }

}

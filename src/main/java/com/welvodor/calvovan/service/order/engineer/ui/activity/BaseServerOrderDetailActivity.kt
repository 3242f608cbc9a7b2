/*
 * Base activity for an engineer's service-order detail screen. It reads the order number and
 * operate type from the intent, builds a tabbed ViewPager2, and routes the bottom bar's callbacks
 * to dialogs, navigation helpers and view-model calls. Each status that OrderStatusViewModel emits
 * sets up the tabs and bottom buttons, can show a one-time departure dialog, and refreshes the
 * rest-service-day banner. The go-to-onsite and arrive-onsite results from OrderDetailViewModel
 * are passed back into OrderStatusViewModel. Order data for the actions is read on demand from the
 * detail fragment that the pager adapter finds, and the subclass's page type selects both the
 * pages and the behavior object.
 */
package com.welvodor.calvovan.service.order.engineer.ui.activity

import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity
import app.context.setOnSafeClickListener
import app.context.setVisibleOrGone
import app.service.adapter.ServerOrderPagerAdapter
import app.viewbinding3.getSingleContentView
import app.viewbinding3.viewBinding
import androidx.activity.viewModels
import android.view.View
import com.google.android.material.tabs.TabLayoutMediator
import com.welvodor.calvovan.base.bridge.event.EventHelper
import com.welvodor.calvovan.base.bridge.module.service.CustomerInfo
import com.welvodor.calvovan.base.bridge.module.service.order.ServerOrderInfo
import com.welvodor.calvovan.base.bridge.module.service.report.ReportOrderInfo
import com.welvodor.calvovan.base.bridge.utils.ReportJumpUtil
import com.welvodor.calvovan.base.bridge.utils.ServiceOrderJumpUtil
import com.welvodor.calvovan.base.bridge.utils.TabDataUtil
import com.welvodor.calvovan.base.utils.KeyValueStore
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.service.order.engineer.R
import serviceorder.EngineerOrderBinding
import com.welvodor.calvovan.service.order.engineer.helper.EngineerDialogManager
import com.welvodor.calvovan.service.order.engineer.ui.dialog.AddServerDialog
import com.welvodor.calvovan.service.order.engineer.viewmodel.OrderDetailViewModel
import com.welvodor.calvovan.service.order.engineer.viewmodel.OrderStatusViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import order.OrderActionListener
import service.action.ServiceBehaviorFactory
import helper.StatusLayoutHelper

/**
 * @Description: 详情 ViewPager2 与 TabLayout 公共基类
 *
 * 统一处理：
 * 1. 表格（PagerAdapter、TabLayoutMediator）
 * 2. 底部按钮点击（onConfirm、onCancel、onPay 等）
 * 3. ViewModel（订单状态）
 * 4. 动态 Tab 配置与工单状态显示/隐藏逻辑
 */
@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
abstract class BaseServerOrderDetailActivity :
    BaseActivity(), OrderActionListener {

    // -------- 通用 ViewBinding --------
    private val mBinding: EngineerOrderBinding by viewBinding { activity ->
        EngineerOrderBinding.bind(activity.getSingleContentView())
    }

    // -------- ViewModel --------
    private val orderStatusViewModel: OrderStatusViewModel by viewModels()
    val orderDetailViewModel: OrderDetailViewModel by viewModels()

    // 提取订单号（约定 intent key）
    private val mOrderNumber: String by lazy {
        // A missing extra yields an empty string rather than null, so the later calls and the
        // KeyValueStore key always get a non-null String.
        intent.getStringExtra("key_order_number").orEmpty()
    }

    val mOrderOperateType: Int by lazy {
        // Defaults to -1 when the extra is absent, which matches no branch in dispatchOperateType,
        // so nothing is dispatched.
        intent.getIntExtra("key_order_operate_type", -1)
    }

    // -------- 子类必须实现 --------
    abstract fun getPageType(): Int // 返回页面类型

    override fun getLayoutId(): Int = R.layout.srvoe_activity_base_service_detail

    /**
     * Lazy, so the abstract getPageType() is not called while the base class is being constructed
     * and is resolved only when the status observer first needs it.
     */
    private val mBehavior by lazy {
        ServiceBehaviorFactory.stepFor(getPageType())
    }

    override fun initBottomAction() {
        mBinding.srvoeBottomActionLayout.setOnBottomActionListener(this)
    }

    override fun initViewPager() {
        mBinding.srvoeVp.apply {
            adapter = ServerOrderPagerAdapter(
                getPageType(),
                mOrderNumber,
                supportFragmentManager,
                lifecycle
            )
        }

        // Tab titles are taken by position from the map's values, so the map's order must match
        // the adapter's pages, and elementAt throws if a position is past the map's size.
        TabLayoutMediator(mBinding.srvoeTab, mBinding.srvoeVp) { tab, pos ->
            tab.text = TabDataUtil.SERVICE_DETAIL_MAP.values.elementAt(pos)
        }.attach()

        // Keeps every page retained, for example 3 pages gives a limit of 3. A null adapter or a
        // count of 0 is coerced to 1 because the limit must be positive.
        mBinding.srvoeVp.offscreenPageLimit = (mBinding.srvoeVp.adapter?.itemCount ?: 1).coerceAtLeast(1)
    }

    override fun initObserver() {
        // 订单执行人状态
        orderStatusViewModel.status.collectIn(this) { statusInfo ->
            // Tab 配置
            StatusLayoutHelper.setupTabs(statusInfo.status, mBinding.srvoeTab, mBinding.srvoeVp)
            // 底部按钮
            StatusLayoutHelper.updateBottomAction(statusInfo.status, mBehavior, mBinding.srvoeBottomActionLayout)
            // 状态为 2 时，每个订单只弹一次提示
            if (statusInfo.status == 2 &&
                !KeyValueStore.instance().getBoolean(mOrderNumber, false)
            ) {
                // The flag is keyed by order number. It is written only after the dialog is shown,
                // so later status-2 emissions for the same order skip the dialog, even across
                // restarts if the store persists.
                EngineerDialogManager.showDepartureSuggestDialog(
                    supportFragmentManager,
                    mOrderNumber
                )
                KeyValueStore.instance().putBoolean(mOrderNumber, true)
            }
            // Runs on every emission, so the banner and the complete-service button follow the
            // latest restServiceDay.
            showRestServiceDay(statusInfo.restServiceDay)
        }
        // 订单状态变更
        orderDetailViewModel.observeLoading(this)
        // The message content is ignored, and each emission shows the same exception dialog.
        orderDetailViewModel.messages.collectIn(this) {
            EngineerDialogManager.showExceptionDialog(this@BaseServerOrderDetailActivity)
        }
        orderDetailViewModel.goToOnsiteResult.collectIn(this) {
            // The refresh event is sent before the new result is handed to orderStatusViewModel,
            // and the arrive-onsite handler below follows the same order.
            EventHelper.refreshEngineerOrderDetail()
            orderStatusViewModel.setOrderStatus(it)
        }
        orderDetailViewModel.arriveOnsiteResult.collectIn(this) {
            EventHelper.refreshEngineerOrderDetail()
            orderStatusViewModel.setOrderStatus(it)
        }
    }

    // 操作类型分发
    fun dispatchOperateType() {
        // Maps intent codes to the same handlers the bottom buttons use, so code 6, for example,
        // goes through onRemind's supplement and banner checks.
        when (mOrderOperateType) {
            7 -> onClose()
            6 -> onRemind()
            1 -> onContact()
            2 -> onRefresh()
        }
    }

    // ===== OrderActionListener 实现 =====
    override fun onConfirm() {
        // 查看报告
        getOrderInfo()?.let {
            // Does nothing if the detail fragment or its order info cannot be found.
            ReportJumpUtil.jumpViewReportActivity(
                mOrderNumber,
                it.reportDownloadUrl,
                it.reportUrl
            )
        }
    }

    override fun onCancel() {
        // 工程师-服务报告
        getReportInfo()?.let {
            // Skipped when the detail fragment is missing or builds no report info.
            ReportJumpUtil.jumpReportPublishActivity(it)
        }
    }

    override fun onPay() {
        // 评价详情
        ServiceOrderJumpUtil.jumpEngineerReviewDetailActivity(mOrderNumber)
    }

    override fun onDelete() {
        // 评价
        ServiceOrderJumpUtil.jumpEngineerReviewActivity(mOrderNumber, getCustomerInfo())
    }

    override fun onComment() {
        // 去现场
        orderDetailViewModel.goToOnsite(mOrderNumber)
    }

    override fun onContact() {
        // 拒绝接单
        EngineerDialogManager.showRejectDialog(this, mOrderNumber)
    }

    override fun onRefresh() {
        // 接单
        EngineerDialogManager.showConfirmTakeOrderDialog(supportFragmentManager, mOrderNumber)
    }

    override fun onRemind() {
        // 完成服务
        if (checkFragmentState().not()){
            // The supplement check comes first, so an unconfirmed supplement shows this dialog
            // even when the banner is visible.
            EngineerDialogManager.showNotConfirmedServiceDialog(
                supportFragmentManager,
                mOrderNumber
            )
            return
        }
        // While the rest-service-day banner is visible, completion returns silently. Closing the
        // banner with its close icon lets the call go through.
        if (isRestServiceDayShown()){
            return
        }
        // The third argument is the contact mobile from the detail fragment, or empty when the
        // fragment is unavailable.
        EngineerDialogManager.showCompletedOnsiteServiceDialog(
            this,
            mOrderNumber,
            getCurrentOrderNumber()
        )
    }

    override fun onDetail() {
        // 签到
        orderDetailViewModel.arriveOnsite(mOrderNumber)
    }

    override fun onClose() {
        // 辅助服务
        AddServerDialog(mOrderNumber).showSafely(supportFragmentManager)
    }

    /**
     * 剩余服务天数提示是否显示
     */
    fun isRestServiceDayShown(): Boolean {
        // Reads the live view visibility, so hiding the banner with its close icon changes the
        // result without any data change.
        return mBinding.srvoeLlRestServiceDay.visibility == View.VISIBLE
    }

    /**
     * 显示剩余服务天数提示，为空时隐藏
     */
    fun showRestServiceDay(day: String?) {
        // For example, "3" shows the banner and disables completing the service, while null or ""
        // hides the banner and enables it.
        val shouldHide = day.isNullOrEmpty()
        mBinding.srvoeLlRestServiceDay.setVisibleOrGone(!shouldHide)
        // 绑定数据
        mBinding.srvoeTvRestServiceDay.text = day.orEmpty()
        // The listener is set again on each call. The close icon only hides the banner and does
        // not re-enable the complete-service button.
        mBinding.srvoeIvClose.setOnSafeClickListener {
            mBinding.srvoeLlRestServiceDay.setVisibleOrGone(false)
        }
        // 是否可完成服务
        mBinding.srvoeBottomActionLayout.setCompleteServiceEnabled(shouldHide)
    }

    fun getCustomerInfo(): CustomerInfo? {
        // The safe cast makes this and the getters below return null, or an empty string in
        // getCurrentOrderNumber, when the adapter is not a ServerOrderPagerAdapter.
        return (mBinding.srvoeVp.adapter as? ServerOrderPagerAdapter)
            ?.findDetailFragment()
            ?.getContactInfo()
    }

    fun getOrderInfo(): ServerOrderInfo? {
        return (mBinding.srvoeVp.adapter as? ServerOrderPagerAdapter)
            ?.findDetailFragment()
            ?.getOrderInfo()
    }

    fun getReportInfo(): ReportOrderInfo? {
        return (mBinding.srvoeVp.adapter as? ServerOrderPagerAdapter)
            ?.findDetailFragment()
            ?.buildReportOrderInfo()
    }

    fun getCurrentOrderNumber(): String {
        return (mBinding.srvoeVp.adapter as? ServerOrderPagerAdapter)
            ?.findDetailFragment()
            ?.getContactMobile().orEmpty()
    }

    /**
     * 检查 Fragment 状态，返回是否允许完成服务
     */
    fun checkFragmentState(): Boolean {
        val fragment = mBinding.srvoeVp.adapter
            ?.let { it as? ServerOrderPagerAdapter }
            ?.findDetailFragment()
    // A missing detail fragment counts as confirmed, so completion is allowed rather than blocked.
    return fragment?.isAllSupplementConfirmed() ?: true
    }
}

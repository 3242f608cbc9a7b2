/*
 * Loads one customer order by its number and renders it across a header, several footers and
 * subclass-bound sections, then turns user actions into dialogs, view-model requests and screen
 * jumps. The refresh layout's request block calls getOrderDetail; each emission of orderDetails is
 * stored in the lateinit orderDetail and pushed through the shared binders and the abstract bind
 * hooks. Every OrderActionListener callback reads orderDetail, so a click before the first detail
 * arrives throws. Operation results and EventBus events end in refreshLayout.refreshPage, which
 * reloads through the same path. The companion picks the concrete subclass by order type and
 * writes the arguments the lazy fields read.
 */
package com.welvodor.calvovan.service.order.client.ui.fragment

import app.order.adapter.SupplementMultiAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import service.action.ServiceBehaviorFactory
import app.base.binding.ActivityResultFragment
import app.base.binding.BaseFragment
import app.base.binding.RequestCodeGenerator
import com.welvodor.calvovan.address.ui.activity.AddressListActivity
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaCustomerOrderOperateReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaElectSignReq
import com.welvodor.calvovan.base.bridge.event.EventHelper
import com.welvodor.calvovan.base.bridge.event.WXPaySuccessEvent
import com.welvodor.calvovan.base.bridge.event.service.RefreshCustomerOrderDetailEvent
import com.welvodor.calvovan.base.bridge.helper.HuiServiceHelper
import com.welvodor.calvovan.base.bridge.module.serve.StepModule
import com.welvodor.calvovan.base.bridge.module.service.address.ProvinceInfo
import com.welvodor.calvovan.base.bridge.module.service.order.ContactAddress
import com.welvodor.calvovan.base.bridge.module.service.order.CustomerOrderDetail
import com.welvodor.calvovan.base.bridge.module.service.order.CustomerOrderInfo
import com.welvodor.calvovan.base.bridge.module.service.order.CustomerOrderStatus
import com.welvodor.calvovan.base.bridge.module.service.order.FailureTime
import com.welvodor.calvovan.base.bridge.module.service.order.InstallationTime
import com.welvodor.calvovan.base.bridge.module.service.order.OrderServer
import com.welvodor.calvovan.base.bridge.module.service.order.RequirementInfo
import com.welvodor.calvovan.base.bridge.module.service.order.ServerOrderGoods
import com.welvodor.calvovan.base.bridge.module.service.order.SupplementServer
import com.welvodor.calvovan.base.bridge.utils.CommonJumpUtil
import com.welvodor.calvovan.base.bridge.utils.ReportJumpUtil
import com.welvodor.calvovan.base.bridge.utils.ServiceOrderJumpUtil
import com.welvodor.calvovan.base.lifecycle.EventBusLifecycleObserver
import com.welvodor.calvovan.base.utils.ActivityStackUtil
import com.welvodor.calvovan.base.utils.ClipboardUtils
import com.welvodor.calvovan.base.utils.IntentFactory
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.StringUtils
import com.welvodor.calvovan.base.widget.LabelItem
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeFragmentListStatus
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.base.widget.dial.DialDialog
import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout
import com.welvodor.calvovan.service.base.behavior.ServiceBehavior
import com.welvodor.calvovan.service.base.ui.dialog.pay.CustomerAcceptanceGhostFragment
import com.welvodor.calvovan.service.base.ui.dialog.pay.OrderCheckPayDialog
import com.welvodor.calvovan.service.base.ui.dialog.pay.PartsAcceptanceGhostFragment
import com.welvodor.calvovan.service.base.ui.dialog.timeline.OrderTrackDialog
import com.welvodor.calvovan.service.base.viewmodel.ElectSignViewModel
import com.welvodor.calvovan.service.order.client.helper.CustomerDialogManager
import com.welvodor.calvovan.service.order.client.ui.dialog.CancelOrderDialog
import com.welvodor.calvovan.service.order.client.ui.dialog.ConfirmSupplementDialog
import com.welvodor.calvovan.service.order.client.ui.dialog.EngineerReachedDialog
import com.welvodor.calvovan.service.order.client.ui.widget.BaseOrderDetailRecyclerView
import com.welvodor.calvovan.service.order.client.ui.widget.EngineerInfoView
import com.welvodor.calvovan.service.order.client.ui.widget.OrderDetailBottomActionsLayout
import com.welvodor.calvovan.service.order.client.ui.widget.StepView
import com.welvodor.calvovan.service.order.client.viewmodel.OrderDetailViewModel
import com.welvodor.calvovan.service.order.client.viewmodel.OrderOperateViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.context.setOnSafeClickListener
import app.context.setVisibleOrGone
import app.order.hilt.HiltOrderBaseFragment
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.order.OrderActionListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.recyclerview.setLinearLayout
import app.res5.LayoutIds
import app.res5.ViewIds
import app.toast.ToastHelper

/**
 * 客户订单详情 Fragment 基类。
 *
 * 子类只需实现差异绑定方法。
 */
@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
abstract class BaseOrderDetailFragment : HiltOrderBaseFragment(), OrderActionListener {

    /**
     * Only null arguments give 1; arguments without the key give 0, because Bundle.getInt defaults
     * to 0.
     */
    private val orderType: Int by lazy { arguments?.getInt("orderType") ?: 1 }

    /**
     * Resolved once, on first use, so it must not be read before arguments are set; later changes
     * to arguments are ignored.
     */
    private val serviceBehavior: ServiceBehavior by lazy {
        ServiceBehaviorFactory.legacyBehaviorFor(orderType)
    }

    /**
     * Inflated as a footer in initViews; that footer must contain the copy button looked up there.
     */
    abstract val contentLayoutId: Int
    /**
     * Read at click time by the copy button, so a subclass can return a view that is bound later.
     */
    abstract val contentItem: LabelItem?

    private val orderDetailViewModel: OrderDetailViewModel by viewModels()
    /**
     * Drives the address change, accept, confirm-accept and reached-tip requests; its result flows
     * are collected in initObservers.
     */
    private val orderOperateViewModel by viewModels<OrderOperateViewModel>()
    /**
     * Produces the e-sign URL that initObservers opens in the top activity.
     */
    private val electSignViewModel by viewModels<ElectSignViewModel>()

    /**
     * bindOrderDetail runs on every detail emission; this flag keeps the call footer from being
     * inflated again on reloads.
     */
    private var callBound = false
    /**
     * Empty when no arguments are set, and that empty value is still sent to getOrderDetail and
     * the jump helpers.
     */
    private val orderNumber by lazy { arguments?.getString("orderNumber") ?: "" }

    /**
     * Hosts the header, all footers and the goods list; the lazy view lookups below search it.
     */
    abstract val orderDetailRecyclerView: BaseOrderDetailRecyclerView<ServerOrderGoods>
    abstract val refreshLayout: PageRefreshLayout
    abstract val bottomActionsLayout: OrderDetailBottomActionsLayout

    /**
     * Assigned only in the orderDetails collector, and replaced on every reload.
     */
    lateinit var orderDetail: CustomerOrderDetail

    /**
     * Converted on every access from the current orderDetail, so reloads are reflected. Reading it
     * before the first detail arrives throws, because orderDetail is lateinit.
     */
    private val dtoOrderDetail
        get() = HuiServiceHelper.convertDtoServiceOrderDetail(orderDetail)

    /**
     * Inflated in initViews; stepView is found inside it.
     */
    private val headerLayoutId = LayoutIds.srvoc_header_fix_service_detail

    /**
     * Kotlin lazy caches the first result, so if the header is missing on first access this stays
     * null for the fragment's life.
     */
    private val stepView by lazy {
        orderDetailRecyclerView.findHeaderView(ViewIds.srvoc_step_view) as StepView?
    }

    /**
     * Section title, list and trailing footer for supplements; the three nullable views below
     * track them so they can be removed together.
     */
    private val addServiceSectionLayoutId = LayoutIds.srvoc_footer_section_add_service
    private val addServiceFooterLayoutId = LayoutIds.srvoc_footer_add_service_footer
    private var addServiceSection: View? = null
    private var addServiceRecycler: RecyclerView? = null
    private var addServiceFooter: View? = null
    /**
     * Derived from the recycler on each access, so it becomes null as soon as addServiceRecycler
     * is cleared.
     */
    private val addServiceAdapter: SupplementMultiAdapter?
        get() = addServiceRecycler?.adapter as? SupplementMultiAdapter

    /**
     * Cached on first access like stepView; a null here turns every engineer binding below into a
     * no-op.
     */
    private val engineerInfoView by lazy {
        orderDetailRecyclerView.findFooterView(ViewIds.srvoc_engineer_info) as EngineerInfoView?
    }

    /**
     * These three lookups search the footers, so they only resolve once the footer holding them
     * has been inflated.
     */
    private val contractContainer by lazy {
        orderDetailRecyclerView.findFooterView(ViewIds.srvoc_li_contract_container) as LinearLayout?
    }
    private val contractNoItem by lazy {
        orderDetailRecyclerView.findFooterView(ViewIds.srvoc_li_contract_no) as LabelItem?
    }
    private val contractSeeView by lazy {
        orderDetailRecyclerView.findFooterView(ViewIds.srvoc_tv_contract_see) as TextView?
    }

    // ── 子类必须实现的模板方法 ──

    abstract fun bindOrderServer(orderServer: OrderServer)
    /**
     * Each hook below is called from the orderDetails collector on every emission, in the order
     * listed there.
     */
    abstract fun bindRequirement(requirementInfo: RequirementInfo)
    /**
     * discussPrice is passed through unchanged and may be null.
     */
    abstract fun bindOrderInfo(orderInfo: CustomerOrderInfo, discussPrice: Int?)
    abstract fun bindFailureTime(time: FailureTime)
    abstract fun bindInstallationTime(installationTime: InstallationTime)
    abstract fun isEngineerAssigned(): Boolean
    /**
     * Receives values derived in the collector, with null inputs already replaced by false, an
     * empty string or 0.
     */
    abstract fun bindHighRiskServer(hasHighRisk: Boolean, highRiskServerStr: String, amount: String, num: Int)
    /**
     * The returned list goes straight into stepView.setStatus.
     */
    abstract fun buildStepModules(
        flowNumber: String,
        statusList: List<CustomerOrderStatus>,
    ): ArrayList<StepModule>

    // ── 公共实现 ──

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Added in onCreate, before any view exists; paySuccess and refreshOrderDetail below are
        // the EventBus handlers of this class.
        lifecycle.addObserver(EventBusLifecycleObserver())
    }

    @CallSuper
    override fun initViews() {
        // Must run before stepView is first read, or the lazy lookup caches null.
        orderDetailRecyclerView.inflateHeader(headerLayoutId)

        // The copy handler copies whatever contentItem returns at click time; with a null item it
        // passes null to copyText and still shows the success toast.
        orderDetailRecyclerView.inflateFooter(contentLayoutId).apply {
            findViewById<TextView>(ViewIds.srvoc_tv_copy).setOnSafeClickListener {
                val itemData = contentItem
                ClipboardUtils.copyText(itemData?.getContentText())
                ToastHelper.showPlainFormattedText("复制成功")
            }
        }
    }

    @CallSuper
    override fun initListeners() {
        // The two block parameters are ignored; every request reloads the whole detail for the
        // same order number.
        refreshLayout.setOnRequestBlock { _, _ -> orderDetailViewModel.getOrderDetail(orderNumber) }
        bottomActionsLayout.setOnOrderActionListener(this)
        orderDetailRecyclerView.setOnOrderActionListener(this)
        // Null-safe because the engineer footer may not have been found.
        engineerInfoView?.setOnOrderActionListener(this)

        // Opens the same track dialog as onTrackOrderClick, but on the activity's fragment manager
        // and only while attached.
        stepView?.setOnSafeClickListener {
            activity?.let {
                OrderTrackDialog().apply {
                    arguments = bundleOf(
                        Pair("serverRoleType", 0),//角色
                        Pair("serverOrderNumber", orderNumber),//订单编号
                    )
                }.showSafely(it.supportFragmentManager)
            }

        }
    }

    @CallSuper
    override fun initObservers() {
        // Both view models report loading through the same fragment, so overlapping requests share
        // one indicator.
        orderDetailViewModel.observeLoading(this)
        orderOperateViewModel.observeLoading(this)

        // Ties the detail load state to the refresh layout so its spinner and empty state follow
        // the request.
        orderDetailViewModel.observeFragmentListStatus(refreshLayout, this)
        electSignViewModel.observeLoading(this)

        // The message content is ignored; any emission shows the same generic exception dialog.
        orderOperateViewModel.statusMessage.collectIn(this) {
            CustomerDialogManager.showExceptionDialog(requireContext())
        }

        // Central binding path: store the detail, bind the shared parts, then call the subclass
        // hooks.
        orderDetailViewModel.orderDetails.collectIn(this) { orderDetailResult ->
            LogUtils.i("orderDetailResult:$orderDetailResult")
            // Set first because bindOrderDetail, dtoOrderDetail and every later click handler read
            // the field rather than the lambda argument.
            orderDetail = orderDetailResult

            bindOrderDetail()
            // The step icon comes from a fresh DTO conversion of this result, passed through the
            // behavior chosen by the fragment's orderType.
            stepView?.setStatus(
                orderDetailResult.orderNumber,
                orderDetailResult.statusName,
                orderDetailResult.statusDes,
                serviceBehavior.buildDetailUi(HuiServiceHelper.convertDtoServiceOrderDetail(orderDetailResult)).stepIconRes,
                buildStepModules(orderDetailResult.flowNumber, orderDetailResult.statusList),
                orderDetailResult.logisticStatusInfo,
            )

            // The address is provinceCityDistrict joined to addr with no separator, and the
            // contact line joins name and mobile with two spaces, e.g. "A" and "123" give "A
            // 123".
            orderDetailRecyclerView.bindOrderDetail(
                orderDetailResult.type,
                orderDetailResult.serverInfo.itemGoodsList,
                formatAddress(orderDetailResult.serverInfo.provinceInfo, orderDetailResult.serverInfo.addr),
                orderDetailResult.serverInfo.contact + "  " + orderDetailResult.serverInfo.mobile,
                orderDetailResult.serverInfo.expectTimeStr,
                orderDetailResult.serverInfo.highRiskStr,
                orderDetailResult.orderReceiptInfo,
                orderDetailResult.serverInfo.targetCustomer,
                orderDetailResult.serverInfo.remark,
            )
            bindFailureTime(orderDetailResult.serverInfo.faultTime)
            bindInstallationTime(orderDetailResult.serverInfo.installationTime)

            // Reads the just-assigned field, so it equals orderDetailResult.type; no other type
            // reaches bindOrderServer.
            if (orderDetail.type == 5) {
                bindOrderServer(orderDetailResult.serverInfo.orderServer)
            }

            bindContract(orderDetailResult.orderInfo.contractNumber, orderDetailResult.orderInfo.contractUrl)
            bindRequirement(orderDetailResult.serverInfo.requirementInfo)

            // Both conditions must hold; an assigned engineer with an empty userId still hides the
            // view.
            if (isEngineerAssigned() && orderDetailResult.engineerInfo.userId.isNotEmpty()) {
                engineerInfoView?.visibility = View.VISIBLE
                engineerInfoView?.setData(orderDetailResult.engineerInfo)
            } else {
                engineerInfoView?.visibility = View.GONE
            }

            // After this call the collector binds the high-risk banner, the supplement footers and
            // the reached dialog, in that order.
            bindOrderInfo(orderDetailResult.orderInfo, orderDetailResult.discussPrice)

            // 高危条幅（通用）
            val hasHighRisk = (orderDetailResult.serverInfo.highRiskServerExt?.num ?: 0) > 0
            // hasHighRisk depends only on num: a missing extension or num 0 gives false, num 3
            // gives true, and the banner then receives 3 and the extension's actualPrice, or an
            // empty string if the extension is null.
            bindHighRiskServer(
                hasHighRisk = hasHighRisk,
                highRiskServerStr = orderDetailResult.serverInfo.highRiskServerStr.orEmpty(),
                amount = orderDetailResult.serverInfo.highRiskServerExt?.actualPrice.orEmpty(),
                num = orderDetailResult.serverInfo.highRiskServerExt?.num ?: 0,
            )

            // 附加服务（通用）
            updateSupplements(orderDetailResult.supplementList)

            // 到达确认弹窗（通用）
            showEngineerReached(orderDetailResult.isReachShow)
        }

        // The toast shows only on true, but a refresh is posted either way, and it comes back
        // through refreshOrderDetail.
        orderOperateViewModel.modifyAddressSuccess.collectIn(this) {
            if (it) ToastHelper.showPlainFormattedText("地址修改成功")
            EventHelper.refreshCustomerOrderDetail()
        }

        // Both the detail and the order list are refreshed, so a list screen below this one also
        // reloads.
        orderOperateViewModel.confirmServiceResults.collectIn(this) {
            EventHelper.refreshCustomerOrderDetail()
            EventHelper.refreshCustomerOrderList()
        }

        orderOperateViewModel.confirmAcceptResults.collectIn(this) {
            EventHelper.refreshCustomerOrderDetail()
            EventHelper.refreshCustomerOrderList()
        }

        // Closing the reached tip only logs; nothing is rebound.
        orderOperateViewModel.closeReachedTipResults.collectIn(this) {
            LogUtils.i("closeReachedTipResult")
        }

        // A URL that IntentFactory cannot turn into an intent is dropped silently; the intent
        // starts from the top activity, not from this fragment.
        electSignViewModel.urlFlow.collectIn(this) {
            IntentFactory.createIntent(it)?.let { jumpTo -> ActivityStackUtil.getTopActivity()?.startActivity(jumpTo) }
        }
    }

    // ── 通用辅助方法 ──

    private fun formatAddress(province: ProvinceInfo, addr: String): String =
        province.provinceCityDistrict + addr

    /**
     * Runs on every emission; the bottom bar is made visible and rebound each time from the stored
     * detail.
     */
    private fun bindOrderDetail() {
        bottomActionsLayout.visibility = View.VISIBLE
        bottomActionsLayout.setData(orderDetail)

        // The call footer is added the first time canCancelOrder is true and, with no removal
        // here, stays even if a later reload makes it false.
        if (serviceBehavior.canCancelOrder(dtoOrderDetail) && !callBound) {
            val footerView = orderDetailRecyclerView.inflateFooter(LayoutIds.srvoc_footer_on_site_call)
            val callBtn = footerView.findViewById<TextView>(ViewIds.call)
            callBtn.setOnSafeClickListener {
                // refundMobile is read from orderDetail at click time, so the number follows the
                // latest reload.
                DialDialog("拨打电话联系", orderDetail.refundMobile).showSafely(parentFragmentManager)
            }
            callBound = true
        }
    }

    /**
     * Each emission with show true sends the close-tip request and opens the dialog again.
     */
    private fun showEngineerReached(show: Boolean) {
        if (show) {
            // Sent before the dialog is shown, so the close request goes out even when the
            // fragment is detached and no dialog appears.
            submitOrderOperate()
            activity?.let { act ->
                EngineerReachedDialog(orderType, orderDetail.orderNumber).showSafely(act.supportFragmentManager)
            }
        }
    }

    /**
     * Called on every reload; each call replaces the click listener with one that captures the new
     * number and URL.
     */
    private fun bindContract(contractNumber: String, contractUrl: String) {
        contractContainer?.setVisibleOrGone(contractNumber.isNotEmpty())
        contractNoItem?.setContentText(contractNumber)
        contractSeeView?.setVisibleOrGone(contractUrl.isNotEmpty())
        contractSeeView?.setOnSafeClickListener {
            // The link is already hidden when the URL is empty, so this branch guards only against
            // a blank, non-empty value, which StringUtils.isEmpty may also treat as empty.
            if (StringUtils.isEmpty(contractUrl)) {
                ToastHelper.showPlainFormattedText("数据异常，请稍后重试")
                return@setOnSafeClickListener
            }
            CommonJumpUtil.jumpContractPreviewH5Activity(contractUrl, contractNumber)
        }
    }

    /**
     * 绑定附加服务列表。
     */
    private fun updateSupplements(supplements: List<SupplementServer>?) {
        // An empty or null list removes all three views and clears the references, so a later
        // non-empty list builds them again from scratch.
        if (supplements.isNullOrEmpty()) {
            orderDetailRecyclerView.removeFooterView(addServiceSection)
            orderDetailRecyclerView.removeFooterView(addServiceRecycler)
            orderDetailRecyclerView.removeFooterView(addServiceFooter)
            addServiceSection = null
            addServiceRecycler = null
            addServiceFooter = null
        } else {
            // The recycler reference marks whether the block exists; indices 1, 2 and 3 keep
            // title, list and footer in that order within the footer list.
            if (addServiceRecycler == null) {
                addServiceSection = orderDetailRecyclerView.inflateFooter(addServiceSectionLayoutId, 1)
                orderDetailRecyclerView.addFooterView(createAddServiceFooter(), 2)
                addServiceFooter = orderDetailRecyclerView.inflateFooter(addServiceFooterLayoutId, 3)
            }
            // Runs on every non-empty emission, replacing the adapter's whole list.
            addServiceAdapter?.setList(supplements)
        }
    }

    // ── OrderActionListener 默认实现 ──

    override fun onOrderActionClick() {
        // These three callbacks hand a fresh DTO of the current detail to the behavior; what each
        // behavior method does is up to the behavior.
        serviceBehavior.onOrderSubmitted(dtoOrderDetail)
    }

    override fun onAbortClick() {
        serviceBehavior.onOrderRefresh(dtoOrderDetail)
    }

    override fun onRevokeClick() {
        serviceBehavior.onOrderStatusChanged(dtoOrderDetail)
    }

    override fun onSubmitClick() {
        // The outcome arrives through confirmAcceptResults, which refreshes detail and list.
        orderOperateViewModel.confirmAccept(
            serviceBehavior.buildConfirmRequest(dtoOrderDetail))
    }

    /**
     * Both payment callbacks share one flow, and both parts callbacks share another.
     */
    override fun onPaymentClick() { onPayClick() }
    override fun onAcceptPaymentClick() { onPayClick() }
    override fun onPartsConfirmClick() { onPartsAcceptClick() }
    override fun onPartsAcceptAltClick() { onPartsAcceptClick() }
    override fun onReceiptClick() {
        // A null receipt list does nothing; otherwise it is copied into an ArrayList for the
        // preview screen.
        val receiptList = orderDetail.orderReceiptInfo.receiptList
        receiptList?.let { CommonJumpUtil.jumpPreviewPdfImageActivity(arrayListOf(*it.toTypedArray()), true, false) }
    }
    override fun onLogisticClick() { ServiceOrderJumpUtil.jumpLogisticDetailActivity(orderNumber) }
    /**
     * Unlike the step-view click, this uses parentFragmentManager and runs without an activity
     * check.
     */
    override fun onTrackOrderClick() {
        OrderTrackDialog().apply {
            arguments = bundleOf(
                Pair("serverRoleType", 0),
                Pair("serverOrderNumber", orderNumber),
            )
        }.showSafely(parentFragmentManager)
    }
    /**
     * The flag is true only for transferStatus -1 or 2; for example 0 gives false.
     */
    override fun onB2bPayClick() {
        ServiceOrderJumpUtil.jumpB2bPayActivity(
            orderDetail.type,
            orderDetail.orderNumber,
            orderDetail.transferStatus == -1 || orderDetail.transferStatus == 2,
        )
    }
    override fun onElectSignClick() {
        // The URL comes back through electSignViewModel.urlFlow, which opens it.
        electSignViewModel.getElectSignUrl(JaElectSignReq(orderNumber, 1))
    }
    override fun onCancelOrderClick() {
        // The dialog receives a request already built by the behavior; nothing happens while
        // detached.
        activity?.let { act ->
            CancelOrderDialog(serviceBehavior.buildDeleteRequest(dtoOrderDetail)).showSafely(act.supportFragmentManager)
        }
    }
    override fun onContactEngineerClick() {
        LogUtils.i("mActionView contactEngineer")
        // Uses the engineer mobile from the latest detail, even if the engineer view is hidden.
        DialDialog("拨打电话联系", orderDetail.engineerInfo.mobile).showSafely(parentFragmentManager)
    }
    override fun onViewReportClick() {
        // Only reportId decides; the download and view URLs are passed on without checks.
        if (orderDetail.orderInfo.reportId.isNotEmpty()) {
            ReportJumpUtil.jumpViewReportActivity(
                orderDetail.orderNumber,
                orderDetail.orderInfo.reportDownloadUrl,
                orderDetail.orderInfo.reportUrl,
                false,
            )
        } else {
            ToastHelper.showPlainFormattedText("工程师暂未输出报告")
        }
    }

    /**
     * Starts the address picker through a headless ActivityResultFragment added to the activity
     * and removed again in its own callback.
     */
    override fun modifyAddress() {
        activity?.let { activity ->
            val intent = Intent(activity, AddressListActivity::class.java).apply {
                putExtras(bundleOf(
                    Pair("serviceType", orderDetail.type),
                ))
            }
            val manager = activity.supportFragmentManager
            val resultFragment = ActivityResultFragment()
            // Incremented before use, so each launch gets a new code from the shared counter.
            RequestCodeGenerator.requestCode += 1
            resultFragment.startForResult(RequestCodeGenerator.requestCode, intent) { result ->
                val address = result?.getParcelableExtra<ContactAddress>("addressInfo")
                LogUtils.i("return address:$address")
                address?.let {
                    orderOperateViewModel.modifyAddress(orderDetail.orderNumber, address.id)
                }
                manager.beginTransaction()
                    .remove(resultFragment)
                    .commitAllowingStateLoss()
            }
            // Committed allowing state loss, so the add goes through even after state has been
            // saved.
            manager.beginTransaction()
                .add(resultFragment, ActivityResultFragment::class.java.simpleName)
                .commitAllowingStateLoss()
        }
    }

    /**
     * Checks run in a fixed order: payType 1 wins over the negotiable check, and only the
     * remaining case opens the pay dialog.
     */
    private fun onPartsAcceptClick() {
        val dtoDetail = HuiServiceHelper.convertDtoServiceOrderDetail(orderDetail)
        // The DTO is built first, so a missing detail throws even when the fragment is detached.
        val act = activity ?: return
        if (orderDetail.payType == 1) {
            // The cancel request comes from a behavior chosen by the DTO's type, not from this
            // fragment's orderType.
            PartsAcceptanceGhostFragment.show(
                act.supportFragmentManager,
                ServiceBehaviorFactory.legacyBehaviorFor(dtoDetail.type).buildCancelRequest(dtoDetail),
            )
            return
        }
        if (orderDetail.orderInfo.isNegotiable) {
            ToastHelper.showPlainFormattedText("订单价格未确认")
            return
        }
        OrderCheckPayDialog().apply {
            arguments = bundleOf(
                Pair("serverOrderType", orderDetail.type),
                Pair("serverOrderNumber", orderDetail.orderNumber),
                Pair("serverPaymentAmount", orderDetail.orderInfo.totalPrice),
            )
        }.showSafely(act.supportFragmentManager)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun paySuccess(event: WXPaySuccessEvent) {
        // A WeChat payment success reloads the page the same way as a pull-to-refresh.
        refreshLayout.refreshPage()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshOrderDetail(event: RefreshCustomerOrderDetailEvent) {
        // Posted by the operation collectors above, among other senders.
        refreshLayout.refreshPage()
    }

    @CallSuper
    override fun refreshPage() {
        // Subclasses that override must call through so the reload still happens.
        refreshLayout.refreshPage()
    }

    /**
     * Same check order as onPartsAcceptClick, but payType 1 opens the customer acceptance flow
     * with only the order number.
     */
    private fun onPayClick() {
        val act = activity ?: return
        if (orderDetail.payType == 1) {
            CustomerAcceptanceGhostFragment.show(act.supportFragmentManager, orderDetail.orderNumber)
            return
        }
        if (orderDetail.orderInfo.isNegotiable) {
            ToastHelper.showPlainFormattedText("订单价格未确认")
            return
        }
        OrderCheckPayDialog().apply {
            arguments = bundleOf(
                Pair("serverOrderType", orderDetail.type),
                Pair("serverOrderNumber", orderDetail.orderNumber),
                Pair("serverPaymentAmount", orderDetail.orderInfo.totalPrice),
            )
        }.showSafely(act.supportFragmentManager)
    }

    /**
     * Inflated with attachToRoot false so the list only lends layout params; the caller adds it at
     * footer index 2.
     */
    private fun createAddServiceFooter(): View {
        val footerView = layoutInflater.inflate(
            LayoutIds.srvoc_footer_add_service,
            orderDetailRecyclerView,
            false,
        )
        // Setting this reference also makes addServiceAdapter non-null once the adapter below is
        // installed.
        addServiceRecycler = footerView.findViewById(ViewIds.srvoc_rv_add_service)
        addServiceRecycler?.let { it.setLinearLayout(SupplementMultiAdapter()) }

        // The listener reads orderDetail at click time, so the dialog gets the current order
        // number after reloads.
        addServiceAdapter?.let { adapter ->
            adapter.setOnItemChildClickListener { _, _, position ->
                val supplement = adapter.getItem(position)
                activity?.let {
                    ConfirmSupplementDialog(orderDetail.orderNumber, supplement).showSafely(it.supportFragmentManager)
                }
            }
        }
        return footerView
    }

    /**
     * Sends operation code 7 for the current order; the result is only logged by the
     * closeReachedTipResults collector.
     */
    private fun submitOrderOperate() {
        val orderOperateRequest =
            JaCustomerOrderOperateReq(orderDetail.orderNumber, 7)
        orderOperateViewModel.closeReachedTip(orderOperateRequest)
    }

    companion object {

        /**
         * Writes the argument keys the lazy orderNumber and orderType fields read.
         */
        fun createFragment(
            orderType: Int,
            orderNumber: String
        ): BaseFragment {
            // For example 33 yields CommonPartOrderDetailFragment, and any unlisted type such as 6
            // yields ValdaLorDetailFragment.
            val fragment = when(orderType) {
                2 -> InstallationOrderDetailFragment()
                4 -> ShareOrderDetailFragment()
                5 -> OnSiteOrderDetailFragment()
                36 -> QuickPartOrderDetailFragment()
                37 -> SignAreaOrderDetailFragment()
                3, 31, 32, 33, 34, 35 -> CommonPartOrderDetailFragment()
                else -> ValdaLorDetailFragment()
            }
            fragment.arguments = Bundle().apply {
                putString("orderNumber", orderNumber)
                putInt("orderType", orderType)
            }
            return fragment
        }
    }
}

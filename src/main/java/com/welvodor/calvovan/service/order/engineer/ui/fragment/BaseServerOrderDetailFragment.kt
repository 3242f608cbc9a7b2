/*
 * Shared base for engineer service-order detail screens: it loads an order's detail through
 * OrderDetailViewModel and spreads it over the status card, contact card, goods list and footer
 * rows of a CommonServerRecyclerView. Subclasses supply that recycler view, the refresh layout,
 * and how pay type, service time and requirements are shown. The first resume requests the initial
 * detail, and later resumes, EventBus refresh events and pull-to-refresh all go through the
 * refresh layout to fetch it again. Both fetch results end in bindOrderDetail. Order status is
 * pushed into the activity-scoped OrderStatusViewModel, and the status card is drawn by a
 * collector of that flow rather than directly.
 */
package com.welvodor.calvovan.service.order.engineer.ui.fragment

import app.service.adapter.OrderDateAdapter
import app.service.adapter.SupplementServerAdapter
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.base.binding.BaseFragment
import app.context.setOnSafeClickListener
import com.welvodor.calvovan.base.bridge.event.service.RefreshEngineerOrderDetailEvent
import com.welvodor.calvovan.base.bridge.module.service.CustomerInfo
import com.welvodor.calvovan.base.bridge.module.service.order.EngineerOrderDetail
import com.welvodor.calvovan.base.bridge.module.service.order.OrderServerTime
import com.welvodor.calvovan.base.bridge.module.service.order.RequirementInfo
import com.welvodor.calvovan.base.bridge.module.service.order.ServerOrderGoods
import com.welvodor.calvovan.base.bridge.module.service.order.ServerOrderInfo
import com.welvodor.calvovan.base.bridge.module.service.order.SupplementServer
import com.welvodor.calvovan.base.bridge.module.service.report.ReportOrderInfo
import com.welvodor.calvovan.base.lifecycle.EventBusLifecycleObserver
import com.welvodor.calvovan.base.utils.ClipboardUtils
import com.welvodor.calvovan.base.widget.LabelItem
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeFragmentListStatus
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout
import com.welvodor.calvovan.service.base.ui.widget.engineer.EngineerOrderContactLayout
import com.welvodor.calvovan.service.base.ui.widget.engineer.EngineerOrderStatusLayout
import com.welvodor.calvovan.service.order.engineer.helper.EngineerDialogManager
import com.welvodor.calvovan.service.order.engineer.ui.activity.BaseServerOrderDetailActivity
import com.welvodor.calvovan.service.order.engineer.ui.fragment.failure.ValdaLorDetailFragment
import com.welvodor.calvovan.service.order.engineer.ui.fragment.installation.InstallationOrderDetailFragment
import com.welvodor.calvovan.service.order.engineer.ui.fragment.onsite.OnSiteOrderDetailFragment
import com.welvodor.calvovan.service.order.engineer.ui.widget.CommonServerRecyclerView
import com.welvodor.calvovan.service.order.engineer.viewmodel.OrderDetailViewModel
import com.welvodor.calvovan.service.order.engineer.viewmodel.OrderStatusViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.injection2.HiltBaseServerOrderDetailFragment
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.recyclerview.setLinearLayout
import app.order.res.LayoutIds
import app.order.res.ViewIds
import status.OrderStatusBinder
import app.toast.ToastHelper

@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
abstract class BaseServerOrderDetailFragment : HiltBaseServerOrderDetailFragment() {

    companion object {
        /**
         * Maps the service type to a detail screen: 1, 2 and 5 pick their own fragments, and any
         * other value, such as 3, falls back to ValdaLorDetailFragment. The order number travels
         * in the arguments under "orderNumber", which is the key the orderNumber property reads
         * back.
         */
        fun createFragment(serviceType: Int, orderNumber: String): BaseFragment {
            val fragment = when (serviceType) {
                1 -> ValdaLorDetailFragment()
                2 -> InstallationOrderDetailFragment()
                5 -> OnSiteOrderDetailFragment()
                else -> ValdaLorDetailFragment()
            }
            val bundle = Bundle()
            bundle.putString("orderNumber", orderNumber)
            fragment.arguments = bundle
            return fragment
        }
    }
    /**
     * Scoped to the host activity, so sibling fragments and the activity see the same status flow.
     */
    @get:JvmName("statusViewModelLazy") private val statusViewModel: OrderStatusViewModel by activityViewModels()
    @get:JvmName("detailViewModelLazy") private val detailViewModel: OrderDetailViewModel by viewModels()
    /**
     * Missing arguments or a missing key give an empty order number instead of null.
     */
    @get:JvmName("orderNumberLazy") private val orderNumber by lazy { arguments?.getString("orderNumber").orEmpty() }
    private val headerLayoutId = LayoutIds.srvoe_header_fix_service_detail
    /**
     * The lookup runs once, on first read, and its result, possibly null, is cached for the
     * fragment's lifetime.
     */
    private val cardOrderStatus by lazy {
        getServerRecyclerView().findHeaderViewById<EngineerOrderStatusLayout>(ViewIds.srvoc_card_order_status)
    }
    val cardOrderContact by lazy {
        getServerRecyclerView().findHeaderViewById<EngineerOrderContactLayout>(ViewIds.srvoc_card_order_contact)
    }
    private val addServiceSectionLayoutId: Int = LayoutIds.srvoe_footer_section_add_service
    private val addServiceFooterLayoutId = LayoutIds.srvoe_footer_add_service_footer
    private val fixServiceFooterLayoutId = LayoutIds.srvoe_footer_fix_service_detail

    /**
     * The OrderDateAdapter is attached on first access, and bindOrderDetail casts the adapter back
     * to that type to fill the extra dates.
     */
    @get:JvmName("timeRecyclerViewLazy") private val timeRecyclerView by lazy {
        getServerRecyclerView().findFooterViewById<RecyclerView>(ViewIds.srvoe_rv_order_date).apply {
            setLinearLayout(
                OrderDateAdapter()
            )
        }
    }
    @get:JvmName("placeTimeItemLazy") private val placeTimeItem by lazy { getServerRecyclerView().findFooterViewById<LabelItem>(ViewIds.srvoe_li_place_order_date) }
    @get:JvmName("orderNoItemLazy") private val orderNoItem by lazy { getServerRecyclerView().findFooterViewById<LabelItem>(ViewIds.srvoe_li_order_no) }
    /**
     * The three views of the supplement section are null while the section is absent, and
     * addServiceRecyclerView being null is what updateSupplementList checks before rebuilding it.
     */
    private var headerView: View? = null
    private var addServiceRecyclerView: RecyclerView? = null
    private var footerView: View? = null
    private var orderInfo: ServerOrderInfo? = null
    /**
     * completeDuration and takeTime are cached from the last bound detail for
     * buildReportOrderInfo.
     */
    private var completeDuration: String? = null
    private var takeTime: String? = null

    @CallSuper
    open override fun initViews() {
        getServerRecyclerView().addHeaderView(headerLayoutId)
        // The copy button copies whatever text the order-number row currently shows, and the toast
        // is shown after each copy.
        getServerRecyclerView()
            .addFooterView(fixServiceFooterLayoutId)
            .findViewById<TextView>(ViewIds.srvoe_tv_copy)
            .setOnSafeClickListener {
                val item = getOrderNoItem()
                ClipboardUtils.copyText(item?.getContentText())
                ToastHelper.showPlainFormattedText("复制成功")
            }
    }

    /**
     * Any missing value, including a missing contact card, becomes an empty string in the report.
     */
    fun buildReportOrderInfo(): ReportOrderInfo {
        return ReportOrderInfo(
            orderNumber = getOrderNumber(),
            takeTime = takeTime.orEmpty(),
            completeDuration = completeDuration.orEmpty(),
            customerCompany = getContactInfo()?.companyName.orEmpty(),
            contactName = getContactInfo()?.contactName.orEmpty(),
            contactMobile = getContactInfo()?.contactMobile.orEmpty()
        )
    }

    /**
     * Returns true when the supplement section is absent or its list is empty, because all on an
     * empty list is true.
     */
    fun isAllSupplementConfirmed() = getAddServiceAdapter()?.data?.all { it.isConfirm } ?: true

    fun createFooterView(): View {
        // Inflated against the recycler view for layout params but not attached, since
        // updateSupplementList attaches it with addCustomFooter.
        val view = layoutInflater.inflate(
            LayoutIds.srvoe_footer_add_service,
            getServerRecyclerView(),
            false
        )
        addServiceRecyclerView = view.findViewById(ViewIds.srvoe_rv_add_service)
        addServiceRecyclerView?.setLinearLayout(SupplementServerAdapter())
        val addServiceAdapter = getAddServiceAdapter()
        // A child click on a row opens the cancel dialog for that row's supplement id.
        addServiceAdapter?.setOnItemChildClickListener { _, _, position ->
            val id = addServiceAdapter.getItem(position).id
            EngineerDialogManager.showCancelAddServiceDialog(
                parentFragmentManager,
                getOrderNumber(),
                id
            )
        }
        return view
    }

    fun showNotPassDialog(show: Boolean) {
        if (show) {
            EngineerDialogManager.showAcceptanceFailDialog(
                parentFragmentManager,
                getOrderNumber(),
                getContactMobile()
            )
        }
    }

    /**
     * A null or empty list tears down the whole supplement section and clears the references, so
     * the next non-empty list builds it again. A non-empty list builds the title, list and closing
     * footer only once, at footer positions 1, 2 and 3, and after that only replaces the adapter
     * data.
     */
    fun updateSupplementList(list: List<SupplementServer>?) {
        if (list.isNullOrEmpty()) {
            getServerRecyclerView().removeFooter(headerView)
            getServerRecyclerView().removeFooter(addServiceRecyclerView)
            getServerRecyclerView().removeFooter(footerView)
            headerView = null
            addServiceRecyclerView = null
            footerView = null
        } else {
            if (addServiceRecyclerView == null) {
                headerView = getServerRecyclerView().addFooterView(addServiceSectionLayoutId, 1)
                getServerRecyclerView().addCustomFooter(createFooterView(), 2)
                footerView = getServerRecyclerView().addFooterView(addServiceFooterLayoutId, 3)

            }
            getAddServiceAdapter()?.setList(list)
        }
    }

    /**
     * Every fetch of the detail, initial or refreshed, is bound here. Status is set on the shared
     * view model rather than on the card, so the card updates through the collector in
     * initObservers.
     */
    fun bindOrderDetail(detail: EngineerOrderDetail) {
        getStatusLayout()?.setOrderNumber(detail.orderNumber)
        getStatusViewModel().setOrderStatus(detail.statusInfo)
        cardOrderContact?.run { setContactInfo(detail.customInfo) }
        completeDuration = detail.completeDuration
        updatePayAndTime(detail.serverOrderItem.payType, detail.serverOrderItem.orderServerTime)
        getServerRecyclerView().bindData(
            detail.serverOrderItem.itemGoodsList,
            detail.serverOrderItem.payType,
            detail.serverOrderItem.highRiskInfo,
            detail.serverOrderItem.remark
        )
        updateRequirement(detail.serverOrderItem.requirementInfo)
        updateSupplementList(detail.supplementList)
        orderInfo = detail.orderInfo
        takeTime = detail.orderInfo.takeTime
        // The extra dates are set only if the date list still carries an OrderDateAdapter,
        // otherwise this step does nothing.
        getTimeRecyclerView().run {
            (this.adapter as? OrderDateAdapter)?.setList(detail.orderInfo.extraTimes)
        }
        getPlaceTimeItem()?.run { setContentText(detail.orderInfo.createTime) }
        getOrderNoItem()?.run { setContentText(detail.orderNumber) }
        // The failed-acceptance dialog opens again each time a detail with needShowNotPass is
        // bound.
        showNotPassDialog(detail.statusInfo.needShowNotPass)
        showRestServiceDays(detail.statusInfo.restServiceDay.orEmpty())
    }

    /**
     * Hands this fragment's lifecycle to the event bus observer, which is what lets
     * refreshOrderDetail be reached as a subscriber.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(EventBusLifecycleObserver())
    }


    // The first resume loads the detail, later resumes only refresh it.
    private var needsInitialLoad = true

    override fun onResume() {
        super.onResume()
        // The initial request feeds initOrderDetailLiveData, whose collector also asks the
        // activity to dispatch its operate type. A later resume calls refresh(), which runs the
        // request block set in initListeners.
        if (needsInitialLoad) {
            getDetailViewModel().getInitOrderDetail(getOrderNumber())
            needsInitialLoad = false
        } else {
            getRefreshLayout().refresh()
        }
    }

    @CallSuper
    open override fun initListeners() {
        // Pull-to-refresh and each refresh() call fetch through getOrderDetail, whose result
        // arrives on orderDetailLiveData.
        getRefreshLayout().setOnRequestBlock { _, _ ->
            getDetailViewModel().getOrderDetail(getOrderNumber())
        }
        getStatusLayout()?.setSuggestClickAction {
            EngineerDialogManager.showDepartureSuggestDialog(
                parentFragmentManager,
                getOrderNumber()
            )
        }
    }

    @CallSuper
    open override fun initObservers() {
        // Status pushed by bindOrderDetail, or by anyone sharing the activity's view model, is
        // drawn onto the status card, and it is skipped when the card was not found.
        getStatusViewModel().status.collectIn(this) { statusInfo ->
            getStatusLayout()?.let { OrderStatusBinder.bind(statusInfo, it) }
        }
        getDetailViewModel().observeLoading(this)
        // Loading and list status of the detail requests are shown on the refresh layout.
        getDetailViewModel().observeFragmentListStatus(getRefreshLayout(), this)
        // Only the initial load calls dispatchOperateType, and only when the host is a
        // BaseServerOrderDetailActivity, so a refresh never repeats it.
        getDetailViewModel().initOrderDetailLiveData.collectIn(this) {
            bindOrderDetail(it)
            (activity as? BaseServerOrderDetailActivity)
                ?.dispatchOperateType()
        }
        getDetailViewModel().orderDetailLiveData.collectIn(this) {
            bindOrderDetail(it)
        }
    }

    /**
     * Gives an empty string when the contact card is missing.
     */
    fun getContactMobile(): String = cardOrderContact?.getContactMobile().orEmpty()
    fun getContactInfo(): CustomerInfo? = cardOrderContact?.contactInfo
    abstract fun getServerRecyclerView(): CommonServerRecyclerView<ServerOrderGoods>
    fun getStatusLayout(): EngineerOrderStatusLayout? = cardOrderStatus
    abstract fun getRefreshLayout(): PageRefreshLayout
    fun getDetailViewModel() = detailViewModel
    fun getTimeRecyclerView() = timeRecyclerView
    fun getStatusViewModel() = statusViewModel
    fun getOrderInfo() = orderInfo
    fun getOrderNoItem() = this.orderNoItem
    fun getPlaceTimeItem() = this.placeTimeItem
    fun getOrderNumber() = orderNumber
    /**
     * Null while the supplement section is not built, which callers treat as "no supplements".
     */
    fun getAddServiceAdapter() = addServiceRecyclerView?.adapter as? SupplementServerAdapter
    abstract fun updatePayAndTime(payType: Int, orderServerTime: OrderServerTime)
    abstract fun updateRequirement(requirementInfo: RequirementInfo)

    /**
     * Does nothing when the host activity is not a BaseServerOrderDetailActivity.
     */
    fun showRestServiceDays(days: String) {
        (activity as? BaseServerOrderDetailActivity)?.showRestServiceDay(days)
    }

    /**
     * Delivered on the main thread because refresh() touches views, and it takes the same path as
     * a pull-to-refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshOrderDetail(event: RefreshEngineerOrderDetailEvent) {
        getRefreshLayout().refresh()
    }
}

/*
 * Shows the detail page of a fault service order: the base fragment calls the bind methods with
 * order data, and this class writes that data into views that live in the footer of the detail
 * recycler view and are looked up lazily by id. Fault time and high-risk data go to the recycler
 * view itself, while order info fills the footer's labels, total price text and an extra-fee list.
 * The fee list and service total sit behind an expand/collapse toggle whose state is held in
 * expanded, reset to collapsed in initViews and flipped by clicks on expandLayout, while
 * hasDetailItems, set in bindOrderInfo, decides whether expanding reveals the list.
 */
package com.welvodor.calvovan.service.order.client.ui.fragment

import app.order.adapter.OrderTrackTimeAdapter
import android.animation.ObjectAnimator
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.context.setOnSafeClickListener
import com.welvodor.calvovan.base.bridge.R
import com.welvodor.calvovan.base.bridge.module.serve.StepModule
import com.welvodor.calvovan.base.bridge.module.service.order.CustomerOrderInfo
import com.welvodor.calvovan.base.bridge.module.service.order.CustomerOrderStatus
import com.welvodor.calvovan.base.bridge.module.service.order.FailureTime
import com.welvodor.calvovan.base.bridge.module.service.order.InstallationTime
import com.welvodor.calvovan.base.bridge.module.service.order.OrderServer
import com.welvodor.calvovan.base.bridge.module.service.order.RequirementInfo
import app.viewbinding3.viewBinding
import com.welvodor.calvovan.base.widget.LabelItem
import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout
import app.binding3.FailureServiceDetailBinding
import com.welvodor.calvovan.service.order.client.ui.widget.FailureServerRecyclerView
import com.welvodor.calvovan.service.order.client.ui.widget.OrderDetailBottomActionsLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.order.hilt.ValdaLorDetailHiltFragment
import app.recyclerview.setGridLayout
import app.res5.LayoutIds
import app.res5.ViewIds
import app.serve.text.SpanTextFormatter

/**
 * 故障单详情页面 Fragment，继承 [ValdaLorDetailHiltFragment]。
 *
 * 展示故障单详细信息，支持展开/收起功能查看详细费用项。
 * 包括故障时间、高危服务、收费明细等信息。
 *
 * @see ValdaLorDetailHiltFragment
 */
@FlowPreview
@ExperimentalCoroutinesApi
@AndroidEntryPoint
class ValdaLorDetailFragment : ValdaLorDetailHiltFragment() {
    private val mBinding: FailureServiceDetailBinding by viewBinding(FailureServiceDetailBinding::bind)

    /**
     * The first read also installs a grid layout with a new OrderTrackTimeAdapter, which
     * bindOrderInfo fills later.
     */
    private val orderDateRecycler: RecyclerView? by lazy {
        orderDetailRecyclerView.findFooterView<RecyclerView>(ViewIds.srvoc_rv_order_date).also {
            it.setGridLayout(OrderTrackTimeAdapter())
        }
    }

    /**
     * Like the other footer views below, this is resolved by id on first read and then cached by
     * lazy for the fragment instance, null included.
     */
    private val placeTimeItem: LabelItem? by lazy {
        orderDetailRecyclerView.findFooterView(ViewIds.srvoc_li_place_order_date)
    }

    private val orderNoItem: LabelItem? by lazy {
        orderDetailRecyclerView.findFooterView(ViewIds.srvoc_li_order_no)
    }

    private val totalPriceTagView: TextView? by lazy {
        orderDetailRecyclerView.findFooterView(ViewIds.srvoc_total_price_tag)
    }

    private val totalPriceView: TextView? by lazy {
        orderDetailRecyclerView.findFooterView(ViewIds.srvoc_total_price)
    }

    private val totalPriceContainer: LinearLayout? by lazy {
        orderDetailRecyclerView.findFooterView(ViewIds.srvoc_total_price_container)
    }

    private val serverTotalPriceItem: LabelItem? by lazy {
        orderDetailRecyclerView.findFooterView(ViewIds.srvoc_server_total_price)
    }

    private val expandLayout: View? by lazy {
        orderDetailRecyclerView.findFooterView(ViewIds.srvoc_ll_order_info_expand)
    }

    private val expandTextView: TextView? by lazy {
        orderDetailRecyclerView.findFooterView(ViewIds.srvoc_tv_order_info_expand)
    }

    private val arrowImage: ImageView? by lazy {
        orderDetailRecyclerView.findFooterView(ViewIds.srvoc_iv_order_info_arrow)
    }

    /**
     * Starts collapsed: setExpanded(false) hides the fee list and service total, shows 展开 and
     * turns the arrow to 0 degrees in a 10 ms animation.
     */
    override fun initViews() {
        super.initViews()

        // 初始化时收起
        setExpanded(false)
    }

    override val refreshLayout: PageRefreshLayout
        get() = mBinding.refreshLayout

    /**
     * Reports an engineer as assigned for every order shown here.
     */
    override fun isEngineerAssigned(): Boolean = true

    override fun getLayoutId(): Int =
        LayoutIds.srvoc_fragment_failure_order_detail

    override val orderDetailRecyclerView: FailureServerRecyclerView
        get() = mBinding.recyclerView

    override val bottomActionsLayout: OrderDetailBottomActionsLayout
        get() = mBinding.bottomActions

    /**
     * The base class gets the order-number label as its content item.
     */
    override val contentItem: LabelItem?
        get() = orderNoItem

    override val contentLayoutId: Int
        get() = LayoutIds.srvoc_footer_fix_service_detail

    /**
     * Empty, so requirement data isn't shown on this page; bindOrderServer and
     * bindInstallationTime below are empty in the same way.
     */
    override fun bindRequirement(requirementInfo: RequirementInfo) {
    }

    override fun bindOrderServer(orderServer: OrderServer) {
    }

    override fun bindInstallationTime(installationTime: InstallationTime) {
    }

    /**
     * Fault time is handed to the recycler view rather than to a footer label.
     */
    override fun bindFailureTime(failureTime: FailureTime) {
        orderDetailRecyclerView.setFaultTimeInfo(failureTime)
    }

    override fun bindHighRiskServer(
        highRisk: Boolean,
        highRiskStr: String,
        highRiskPrice: String,
        highRiskCode: Int,
    ) {
        orderDetailRecyclerView.setHighRiskInfo(highRisk, highRiskStr, highRiskPrice, highRiskCode)
    }

    /**
     * Toggle state, written by setExpanded and flipped by toggleExpand.
     */
    private var expanded = false

    /**
     * Stores expand but hides the fee list and service total in both cases; only the label text
     * and the arrow follow expand, and the arrow uses the 10 ms animation.
     */
    fun setExpanded(expand: Boolean) {
        expanded = expand
        // 隐藏详细费用项
        orderDateRecycler?.isVisible = false
        serverTotalPriceItem?.isVisible = false
        expandTextView?.text = if (expand) "收起" else "展开"
        arrowImage?.let { rotateArrow(it, !expand, true) }
    }

    // 记录是否有详细费用项数据
    private var hasDetailItems = false

    /**
     * Total price has three cases: discussPrice 1 shows 面议 in red; otherwise payType 1 on
     * orderDetail shows the tag and a grey amount with the flag true; any other payType hides the
     * tag and shows a red amount.
     */
    override fun bindOrderInfo(orderInfo: CustomerOrderInfo, discussPrice: Int?) {
        // Flags are set on the list's own objects, so orderInfo is changed in place; a null
        // discussPrice leaves isDiscuss false.
        if (orderInfo.discountList.isNotEmpty()) {
            for (time in orderInfo.discountList) {
                time.isDiscount = true
                time.isDiscuss = discussPrice == 1
            }
        }

        // When both lists are empty the adapter keeps its previous list, and this flag keeps
        // toggleExpand from showing it. Example: 2 extra times and 1 discount give a 3-item list,
        // extra times first.
        hasDetailItems = orderInfo.extraTimes.isNotEmpty() ||
            orderInfo.discountList.isNotEmpty()
        if (hasDetailItems) {
            // 更新详细费用项数据
            (orderDateRecycler?.adapter as? OrderTrackTimeAdapter)?.setList(
                orderInfo.extraTimes.plus(orderInfo.discountList)
            )
        }

        // 根据 showExpand 字段控制"展开/收起"按钮的显示
        expandLayout?.isVisible = orderInfo.showExpand

        placeTimeItem?.setContentText(orderInfo.createTime)
        orderNoItem?.setContentText(orderInfo.orderNumber)

        // The service total is written on every bind even though it stays hidden until expanded.
        serverTotalPriceItem?.setContentText(
            SpanTextFormatter.buildPriceSpan(
                requireContext(),
                false,
                "¥ ",
                R.color.common_text_normal,
                10f,
                orderInfo.totalServerPrice,
                R.color.common_text_normal,
                14f,
            )
        )

        val isDiscussMode = discussPrice == 1
        if (isDiscussMode) {
            totalPriceView?.text = SpanTextFormatter.buildPriceSpan(
                requireContext(),
                false,
                "",
                R.color.common_red_light,
                14f,
                "面议",
                R.color.common_red_light,
                14f,
            )
        } else {
            // payType is read from orderDetail, not from orderInfo.
            if (orderDetail.payType == 1) {
                totalPriceTagView?.visibility = View.VISIBLE
                totalPriceView?.text = SpanTextFormatter.buildPriceSpan(
                    requireContext(),
                    true,
                    "¥ ",
                    R.color.common_color_A7B1BC,
                    12f,
                    orderInfo.totalPrice,
                    R.color.common_color_A7B1BC,
                    14f,
                )
            } else {
                totalPriceTagView?.visibility = View.GONE
                totalPriceView?.text = SpanTextFormatter.buildPriceSpan(
                    requireContext(),
                    false,
                    "¥ ",
                    R.color.common_red_light,
                    12f,
                    orderInfo.totalPrice,
                    R.color.common_red_light,
                    14f,
                )
            }
        }
    }

    /**
     * Animates from the current angle to 0 degrees when rotateUp, else to 180; collapsing passes
     * rotateUp true and expanding passes false. Initial calls take 10 ms instead of 300 ms, so the
     * starting angle appears at once.
     */
    private fun rotateArrow(view: ImageView, rotateUp: Boolean, initial: Boolean = false) {
        val startValue = if (rotateUp) 0f else 180f
        val animator = ObjectAnimator.ofFloat(view, "rotation", view.rotation, startValue)
        animator.duration = if (initial) 10 else 300
        animator.start()
    }

    /**
     * Builds one StepModule per status with its list index as id. The last argument marks statuses
     * whose statusDes contains flowNumber: flowNumber "F12" and statusDes "step F12 done" give
     * true, while an empty flowNumber gives false for all.
     */
    override fun buildStepModules(flowNumber: String, statusList: List<CustomerOrderStatus>): ArrayList<StepModule> {
        val modules = ArrayList<StepModule>()
        for (index in statusList.indices) {
            val item = statusList[index]
            val module = StepModule(
                index.toString(),
                item.name,
                item.statusName,
                item.statusDes,
                item.isCurStatus,
                flowNumber,
                flowNumber.isNotEmpty() && item.statusDes.contains(flowNumber),
            )
            modules.add(module)
        }
        return modules
    }

    /**
     * Expanding shows the fee list only when hasDetailItems is true but always shows the service
     * total; collapsing hides both. The arrow uses the 300 ms animation.
     */
    fun toggleExpand() {
        expanded = !expanded
        if (expanded) {
            // 展开：显示详细费用项（如果有数据）
            orderDateRecycler?.isVisible = hasDetailItems
            serverTotalPriceItem?.isVisible = true
        } else {
            // 收起：隐藏详细费用项
            orderDateRecycler?.isVisible = false
            serverTotalPriceItem?.isVisible = false
        }

        // 更新文字与箭头动画
        expandTextView?.text = if (expanded) "收起" else "展开"
        arrowImage?.let { rotateArrow(it, !expanded) }
    }

    /**
     * The expand bar is wired after super; if its footer lookup gave null, no listener is set and
     * the section stays collapsed.
     */
    override fun initListeners() {
        super.initListeners()

        // "展开"/"收起" 按钮点击切换
        expandLayout?.setOnSafeClickListener {
            toggleExpand()
        }
    }
}

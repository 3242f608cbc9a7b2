/*
 * Shows the detail of an installation order by filling views inside the footer of an order-detail
 * recycler view, with the parent Hilt fragment calling the overridden init and bind hooks. Footer
 * views are looked up by id on first use and cached, and bindOrderInfo writes times, order number
 * and prices into them. Two flags link binding and the expand toggle: bindOrderInfo sets
 * hasExtraContent, and toggleExpanded reads it together with expanded to decide which rows appear.
 * initViews starts the section collapsed, initListeners wires the toggle, and buildStepModules
 * turns the status list into step models.
 */
package com.welvodor.calvovan.service.order.client.ui.fragment

import android.animation.ObjectAnimator
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.welvodor.calvovan.base.bridge.R as BridgeR
import com.welvodor.calvovan.base.bridge.module.serve.StepModule
import com.welvodor.calvovan.base.bridge.module.service.order.CustomerOrderInfo
import com.welvodor.calvovan.base.bridge.module.service.order.CustomerOrderStatus
import com.welvodor.calvovan.base.bridge.module.service.order.FailureTime
import com.welvodor.calvovan.base.bridge.module.service.order.InstallationTime
import com.welvodor.calvovan.base.bridge.module.service.order.OrderServer
import com.welvodor.calvovan.base.bridge.module.service.order.RequirementInfo
import com.welvodor.calvovan.base.widget.LabelItem
import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout
import com.welvodor.calvovan.service.order.client.R
import app.binding3.InstallationServiceDetailBinding
import com.welvodor.calvovan.service.order.client.ui.widget.InstallationServerRecyclerView
import com.welvodor.calvovan.service.order.client.ui.widget.OrderDetailBottomActionsLayout

import app.order.adapter.OrderTrackTimeAdapter
import app.context.setOnSafeClickListener
import app.order.hilt.InstallationOrderDetailHiltFragment
import app.recyclerview.setGridLayout
import app.serve.text.SpanTextFormatter
import app.viewbinding3.viewBinding

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

/**
 * 安装订单详情
 */
@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class InstallationOrderDetailFragment : InstallationOrderDetailHiltFragment() {

    /**
     * Tracks whether the order-info section is open; it is reset by setExpanded and flipped by
     * toggleExpanded.
     */
    private var expanded: Boolean = false
    /**
     * True when the order has extra times or discounts, so expanding only shows the time list when
     * it has rows.
     */
    private var hasExtraContent: Boolean = false

    private val mBinding: InstallationServiceDetailBinding by viewBinding(
        InstallationServiceDetailBinding::bind
    )

    override fun getLayoutId(): Int = R.layout.srvoc_fragment_installation_order_detail

    override val bottomActionsLayout: OrderDetailBottomActionsLayout get() = mBinding.bottomActions

    override val orderDetailRecyclerView: InstallationServerRecyclerView get() =
        mBinding.recyclerView

    override val refreshLayout: PageRefreshLayout get() = mBinding.refreshLayout

    /**
     * Points at the order-number footer item, so bindOrderInfo writes the order number through
     * this property.
     */
    override val contentItem: LabelItem? get() = orderNoItem

    override val contentLayoutId: Int get() = R.layout.srvoc_footer_fix_service_detail

    /**
     * Always reports an assigned engineer for this order type.
     */
    override fun isEngineerAssigned(): Boolean = true

    /**
     * Each footer lookup below runs once on first access and Kotlin's lazy keeps that result, even
     * a null one, so the footer must already be in the list when these are first read. The time
     * list gets its grid layout and adapter here.
     */
    private val orderTimeList by lazy {
        orderDetailRecyclerView.findFooterView<RecyclerView>(R.id.srvoc_rv_order_date).apply {
            setGridLayout(OrderTrackTimeAdapter())
        }
    }

    private val placeTimeItem by lazy {
        orderDetailRecyclerView.findFooterView<LabelItem>(R.id.srvoc_li_place_order_date)
    }

    private val orderNoItem by lazy {
        orderDetailRecyclerView.findFooterView<LabelItem>(R.id.srvoc_li_order_no)
    }

    private val totalPriceTagView by lazy {
        orderDetailRecyclerView.findFooterView<TextView>(R.id.srvoc_total_price_tag)
    }

    private val totalPriceView by lazy {
        orderDetailRecyclerView.findFooterView<TextView>(R.id.srvoc_total_price)
    }

    private val totalPriceContainer by lazy {
        orderDetailRecyclerView.findFooterView<LinearLayout>(R.id.srvoc_total_price_container)
    }

    private val serverTotalPriceItem by lazy {
        orderDetailRecyclerView.findFooterView<LabelItem>(R.id.srvoc_server_total_price)
    }

    private val expandContainer by lazy {
        orderDetailRecyclerView.findFooterView<View>(R.id.srvoc_ll_order_info_expand)
    }

    private val expandTextView by lazy {
        orderDetailRecyclerView.findFooterView<TextView>(R.id.srvoc_tv_order_info_expand)
    }

    private val arrowView by lazy {
        orderDetailRecyclerView.findFooterView<ImageView>(R.id.srvoc_iv_order_info_arrow)
    }

    override fun initViews() {
        super.initViews()
        // Forces the collapsed state, and an arrow at 0 degrees, before any data is bound.
        setExpanded(false)
    }

    override fun bindOrderInfo(orderInfo: CustomerOrderInfo, discussPrice: Int?) {
        if (orderInfo.discountList.isNotEmpty()) {
            for (discountItem in orderInfo.discountList) {
                discountItem.isDiscount = true
                // Marks each discount row as negotiated only when discussPrice is exactly 1; null
                // or any other value gives false.
                discountItem.isDiscuss = discussPrice != null && discussPrice == 1
            }
        }
        hasExtraContent = orderInfo.extraTimes.isNotEmpty() || orderInfo.discountList.isNotEmpty()
        if (hasExtraContent) {
            // The adapter may be null or of another type, so the is-check skips binding in either
            // case.
            orderTimeList?.adapter.let {
                if (it is OrderTrackTimeAdapter) {
                    // Extra times come first and discounts after, so two times and one discount
                    // give three rows with the discount last.
                    it.setList(orderInfo.extraTimes + orderInfo.discountList)
                }
            }
        }
        // The toggle container is shown only when the order says so, independent of
        // hasExtraContent.
        expandContainer?.isVisible = orderInfo.showExpand
        placeTimeItem?.setContentText(orderInfo.createTime)
        contentItem?.setContentText(orderInfo.orderNumber)
        serverTotalPriceItem?.setContentText(
            SpanTextFormatter.buildPriceSpan(
                requireContext(),
                false,
                "¥ ",
                BridgeR.color.common_text_normal,
                10f,
                orderInfo.totalServerPrice,
                BridgeR.color.common_text_normal,
                14f
            )
        )
        //订单金额
        if (discussPrice != null && discussPrice == 1) {
            // When the price is negotiated, the fixed red text replaces the total and totalPrice
            // is not shown.
            totalPriceView?.setText(
                SpanTextFormatter.buildPriceSpan(
                    requireContext(),
                    false,
                    "",
                    BridgeR.color.common_red_light,
                    14f,
                    "面议",
                    BridgeR.color.common_red_light,
                    14f
                )
            )
        } else {
            // With payType 1 the price tag is shown and the total uses the A7B1BC colour with the
            // boolean flag set to true; any other payType hides the tag and uses red.
            if (orderDetail.payType == 1) {
                totalPriceTagView?.isVisible = true
                totalPriceView?.setText(
                    SpanTextFormatter.buildPriceSpan(
                        requireContext(),
                        true,
                        "¥ ",
                        BridgeR.color.common_color_A7B1BC,
                        12f,
                        orderInfo.totalPrice,
                        BridgeR.color.common_color_A7B1BC,
                        14f
                    )
                )
            } else {
                totalPriceTagView?.isVisible = false
                totalPriceView?.setText(
                    SpanTextFormatter.buildPriceSpan(
                        requireContext(),
                        false,
                        "¥ ",
                        BridgeR.color.common_red_light,
                        12f,
                        orderInfo.totalPrice,
                        BridgeR.color.common_red_light,
                        14f
                    )
                )
            }
        }
    }

    override fun bindFailureTime(failureTime: FailureTime) {
    }

    override fun bindInstallationTime(installationTime: InstallationTime) {
        // Time, high-risk and requirement data are passed straight to the recycler view, which
        // renders them itself.
        orderDetailRecyclerView.setInstallationTimeInfo(installationTime)
    }

    override fun bindHighRiskServer(
        serviceFlag: Boolean,
        highRiskStr: String,
        highRiskPrice: String,
        supportStatus: Int

    ) {
        orderDetailRecyclerView.setHighRiskInfo(
            serviceFlag,
            highRiskStr,
            highRiskPrice,
            supportStatus
        )
    }

    override fun bindRequirement(requirementInfo: RequirementInfo) {
        orderDetailRecyclerView.setRequirementInfo(requirementInfo)
    }

    override fun bindOrderServer(orderServer: OrderServer) {

    }

    override fun initListeners() {
        super.initListeners()
        // Only the container takes clicks; the text and arrow inside it change with the state.
        expandContainer?.setOnSafeClickListener { toggleExpanded() }
    }

    /**
     * Both rows are hidden whatever the flag is, and the arrow snaps with the short 10 ms
     * animation instead of turning.
     */
    private fun setExpanded(expanded: Boolean) {
        this.expanded = expanded
        orderTimeList?.isVisible = false
        serverTotalPriceItem?.isVisible = false
        expandTextView?.text = if (expanded) "收起" else "展开"
        arrowView?.let { animateArrow(it, !expanded, immediate = true) }
    }

    private fun toggleExpanded() {
        expanded = !expanded
        if (expanded) {
            // An expanded section with no extra times or discounts still keeps the time list
            // hidden but shows the server total.
            orderTimeList?.isVisible = hasExtraContent
            serverTotalPriceItem?.isVisible = true
        } else {
            orderTimeList?.isVisible = false
            serverTotalPriceItem?.isVisible = false
        }
        expandTextView?.text = if (expanded) "收起" else "展开"
        // The arrow points up (0 degrees) when collapsed and turns to 180 degrees when expanded,
        // over 300 ms.
        arrowView?.let { animateArrow(it, !expanded, immediate = false) }
    }

    override fun buildStepModules(
        flowNumber: String,
        statusList: List<CustomerOrderStatus>
    ): ArrayList<StepModule> {
        val result = arrayListOf<StepModule>()
        for (index in statusList.indices) {
            val status = statusList[index]
            // A step counts as a return only when flowNumber is non-empty and appears in the
            // description, e.g. flowNumber "A1" with statusDes "step A1 done" gives true, while an
            // empty flowNumber always gives false.
            val isReturn = flowNumber.length > 0 && status.statusDes.contains(flowNumber)

            // The list index becomes the step id as a string, so ids run "0", "1", and so on in
            // list order.
            result.add(
                StepModule(
                    "$index",
                    status.name,
                    status.statusName,
                    status.statusDes,
                    status.isCurStatus,
                    flowNumber,
                    isReturn
                )
            )
        }
        return result
    }

    private fun animateArrow(view: ImageView, up: Boolean, immediate: Boolean = false) {
        // Starting from the current rotation lets a new animation carry on from a half-turned
        // arrow without jumping.
        val start = view.rotation
        val end = if (up) 0f else 180f
        ObjectAnimator.ofFloat(view, "rotation", start, end).apply {
            // The 10 ms duration makes the change look instant while still going through the
            // animator.
            duration = if (immediate) 10 else 300
            start()
        }
    }
}

/*
 * Fills the footer of the order-detail list that the base class manages: the creation time, the
 * order number, a styled total price, and a collapsible block holding a time grid and a
 * server-total row. It supplies the layouts, list, refresh layout and bottom bar the base class
 * works with. Of its bind hooks, only the order info and step modules are filled in; the
 * installation, failure, requirement, server and high-risk hooks do nothing. Footer views are
 * looked up lazily and cached on first access. The flags `expanded` and `hasStepInfo` link binding
 * to the expand toggle.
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
import app.order.hilt.HiltShareOrderDetailBase
import app.context.setOnSafeClickListener
import com.welvodor.calvovan.base.bridge.R as CommonR
import com.welvodor.calvovan.base.bridge.module.serve.StepModule
import com.welvodor.calvovan.base.bridge.module.service.order.CustomerOrderInfo
import com.welvodor.calvovan.base.bridge.module.service.order.CustomerOrderStatus
import com.welvodor.calvovan.base.bridge.module.service.order.FailureTime
import com.welvodor.calvovan.base.bridge.module.service.order.InstallationTime
import com.welvodor.calvovan.base.bridge.module.service.order.OrderServer
import com.welvodor.calvovan.base.bridge.module.service.order.RequirementInfo
import com.welvodor.calvovan.base.widget.LabelItem
import app.binding3.PartsDetailBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.recyclerview.setGridLayout
import app.res5.LayoutIds
import app.res5.ViewIds
import app.serve.text.SpanTextFormatter
import app.viewbinding3.viewBindingFragment

/**
 * 订单详情页
 */
@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class ShareOrderDetailFragment : HiltShareOrderDetailBase() {

    /**
     * Bound to the fragment's view through PartsDetailBinding::bind, so it is only usable while
     * that view exists.
     */
    private val mBinding: PartsDetailBinding by viewBindingFragment(
        PartsDetailBinding::bind
    )

    /**
     * Current state of the collapsible block. setExpanded and toggleExpand write it, and the label
     * and arrow follow it.
     */
    private var expanded = false

    /**
     * Decides whether expanding shows the time grid. bindOrderInfo resets it to false on every
     * bind.
     */
    private var hasStepInfo = false

    /**
     * Unlike the other footer lookups, this casts to a non-null RecyclerView. On first access it
     * also attaches a grid layout with a new OrderTrackTimeAdapter.
     */
    private val mRvOrderTime by lazy {
        (orderDetailRecyclerView.findFooterView<View>(ViewIds.srvoc_rv_order_date) as RecyclerView).apply {
            setGridLayout(OrderTrackTimeAdapter())
        }
    }

    /**
     * The nullable cast makes this null when the footer lookup returns null, and the ?. calls then
     * skip it. Because lazy caches the first result, a lookup made before the footer exists stays
     * null.
     */
    private val mLiPlaceTime by lazy {
        orderDetailRecyclerView.findFooterView<View>(ViewIds.srvoc_li_place_order_date) as LabelItem?
    }

    private val mLiOrderNo by lazy {
        orderDetailRecyclerView.findFooterView<View>(ViewIds.srvoc_li_order_no) as LabelItem?
    }

    private val mTvTotalPriceTag by lazy {
        orderDetailRecyclerView.findFooterView<View>(ViewIds.srvoc_total_price_tag) as TextView?
    }

    private val mTvTotalPrice by lazy {
        orderDetailRecyclerView.findFooterView<View>(ViewIds.srvoc_total_price) as TextView?
    }

    private val mLlTotalPrice by lazy {
        orderDetailRecyclerView.findFooterView<View>(ViewIds.srvoc_total_price_container) as LinearLayout?
    }

    private val mLiServerTotalPrice by lazy {
        orderDetailRecyclerView.findFooterView<View>(ViewIds.srvoc_server_total_price) as LabelItem?
    }

    /**
     * Not cast, because it is only hidden, shown and clicked, which plain View supports.
     */
    private val mLlExpand by lazy {
        orderDetailRecyclerView.findFooterView<View>(ViewIds.srvoc_ll_order_info_expand)
    }

    private val mTvExpand by lazy {
        orderDetailRecyclerView.findFooterView<View>(ViewIds.srvoc_tv_order_info_expand) as TextView?
    }

    private val mIvArrow by lazy {
        orderDetailRecyclerView.findFooterView<View>(ViewIds.srvoc_iv_order_info_arrow) as ImageView?
    }

    override fun getLayoutId() = LayoutIds.srvoc_fragment_parts_order_detail

    override val contentLayoutId get() = LayoutIds.srvoc_footer_fix_service_detail

    override val orderDetailRecyclerView get() = mBinding.recyclerView

    override val refreshLayout get() = mBinding.refreshLayout

    override val bottomActionsLayout get() = mBinding.bottomActions

    /**
     * The base class reads the order-number row through this property, and bindOrderInfo writes
     * the order number into it.
     */
    override val contentItem: LabelItem? get() = mLiOrderNo

    /**
     * Always false on this screen.
     */
    override fun isEngineerAssigned() = false

    /**
     * Hides the server-total row, the expand row and the price container on every bind, so a
     * re-bind starts from the same hidden state.
     */
    override fun bindOrderInfo(orderInfo: CustomerOrderInfo, discussPrice: Int?) {
        hasStepInfo = false
        mLiServerTotalPrice?.isVisible = false
        mLlExpand?.isVisible = false
        mLlTotalPrice?.isVisible = false
        mLiPlaceTime?.setContentText(orderInfo.createTime)
        contentItem?.setContentText(orderInfo.orderNumber)
        // With a value of 1, the price shows only the fixed red text with an empty prefix, and the
        // tag's visibility is left unchanged.
        if (discussPrice == 1) {
            mTvTotalPrice?.run {
                text = SpanTextFormatter.buildPriceSpan(
                    context = requireContext(),
                    isStrikethrough = false,
                    text1 = "",
                    color1 = CommonR.color.common_red_light,
                    fontSize1 = 14f,
                    text2 = "面议",
                    color2 = CommonR.color.common_red_light,
                    fontSize2 = 14f,
                )
            }
        } else {
            // Pay type 1 shows the tag next to a struck-through grey "¥ " price. Any other pay
            // type hides the tag and shows an unstruck red price.
            if (orderDetail.payType == 1) {
                mTvTotalPriceTag?.isVisible = true
                mTvTotalPrice?.run {
                    text = SpanTextFormatter.buildPriceSpan(
                        context = requireContext(),
                        isStrikethrough = true,
                        text1 = "¥ ",
                        color1 = CommonR.color.common_color_A7B1BC,
                        fontSize1 = 12f,
                        text2 = orderInfo.totalPrice,
                        color2 = CommonR.color.common_color_A7B1BC,
                        fontSize2 = 14f,
                    )
                }
            } else {
                mTvTotalPriceTag?.isVisible = false
                mTvTotalPrice?.run {
                    text = SpanTextFormatter.buildPriceSpan(
                        context = requireContext(),
                        isStrikethrough = false,
                        text1 = "¥ ",
                        color1 = CommonR.color.common_red_light,
                        fontSize1 = 12f,
                        text2 = orderInfo.totalPrice,
                        color2 = CommonR.color.common_red_light,
                        fontSize2 = 14f,
                    )
                }
            }
        }
    }

    /**
     * An empty body leaves this section unfilled on this screen. The three hooks below are empty
     * as well.
     */
    override fun bindInstallationTime(installationTime: InstallationTime) {}

    override fun bindFailureTime(failureTime: FailureTime) {}

    override fun bindRequirement(requirementInfo: RequirementInfo) {}

    override fun bindOrderServer(orderServer: OrderServer) {}

    override fun bindHighRiskServer(
        needHighRiskSign: Boolean,
        highRiskStr: String,
        highRiskPrice: String,
        payType: Int,
    ) {
    }

    /**
     * Builds one StepModule per status in list order, using the index as its id. For example,
     * three statuses get the ids "0", "1" and "2".
     */
    override fun buildStepModules(
        flowNumber: String,
        statusList: List<CustomerOrderStatus>,
    ): ArrayList<StepModule> {
        val stepList = ArrayList<StepModule>()
        for (i in statusList.indices) {
            val orderStatusItem: CustomerOrderStatus = statusList[i]
            // The last flag is true only when flowNumber is non-empty and the status description
            // contains it. For example, "SF1" inside "sent SF1" gives true. An empty flowNumber
            // gives false, even though contains("") would be true.
            StepModule(
                i.toString(),
                orderStatusItem.name,
                orderStatusItem.statusName,
                orderStatusItem.statusDes,
                orderStatusItem.isCurStatus,
                flowNumber,
                flowNumber.isNotEmpty()
                        && orderStatusItem.statusDes.contains(flowNumber)
            )
                .apply {
                    stepList.add(this)
                }
        }
        return stepList
    }

    override fun initViews() {
        super.initViews()
        // Starts collapsed. The 10 ms rotation puts the arrow at 0° almost at once.
        setExpanded(false)
    }

    override fun initListeners() {
        super.initListeners()
        // The safe-click listener wraps the toggle. The toggle flips the state each time it runs.
        mLlExpand?.setOnSafeClickListener {
            toggleExpand()
        }
    }

    /**
     * On this path both hidden views become GONE whatever `expand` is. Only the label and the
     * arrow follow the argument.
     */
    private fun setExpanded(expand: Boolean) {
        expanded = expand
        mRvOrderTime?.visibility = View.GONE
        mLiServerTotalPrice?.visibility = View.GONE
        mTvExpand?.text = if (expand) "收起" else "展开"
        mIvArrow?.let { animateArrow(it, !expand, true) }
    }

    private fun toggleExpand() {
        // Flips the state first, so the branch below and the label use the new value.
        expanded = !expanded
        if (expanded) {
            // 展开状态：显示信息
            mRvOrderTime?.isVisible = hasStepInfo
            mLiServerTotalPrice?.visibility = View.VISIBLE
        } else {
            // 收起状态：隐藏信息
            mRvOrderTime?.visibility = View.GONE
            mLiServerTotalPrice?.visibility = View.GONE
        }
        mTvExpand?.text = if (expanded) "收起" else "展开"
        mIvArrow?.let { animateArrow(it, !expanded, false) }
    }

    /**
     * The animation starts from the arrow's current rotation. If a toggle lands mid-animation, the
     * arrow turns on from wherever it is instead of jumping.
     */
    private fun animateArrow(arrow: ImageView, up: Boolean, immediate: Boolean) {
        val fromRotation = arrow.rotation
        // Collapsed passes up = true, which gives 0°. Expanded passes up = false, which gives
        // 180°.
        val targetRotation = if (up) 0f else 180f
        ObjectAnimator.ofFloat(arrow, "rotation", fromRotation, targetRotation).apply {
            // Setup uses 10 ms so the arrow settles almost at once. User toggles animate over 300
            // ms.
            duration = if (immediate) 10 else 300
            start()
        }
    }
}

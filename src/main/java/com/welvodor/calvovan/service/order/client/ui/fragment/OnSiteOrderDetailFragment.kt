/*
 * Shows the on-site service order detail screen by handing the base fragment its binding-backed
 * views and filling an order-info footer held in the recycler view. That footer covers order
 * number, creation time, prices and an extra-time list, and part of it expands and collapses.
 * Footer views are found lazily through findFooterView, so each may be null, and a null found on
 * first access stays cached. bindOrderInfo sets hasExtraTimes, which toggleExpand later reads to
 * decide whether the time list may appear. Server, requirement and high-risk data pass straight to
 * the recycler view.
 */
package com.welvodor.calvovan.service.order.client.ui.fragment

import app.order.adapter.OrderTrackTimeAdapter
import android.animation.ObjectAnimator
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.context.setOnSafeClickListener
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
import com.welvodor.calvovan.service.order.client.R
import app.binding3.OnSiteDetailBinding
import com.welvodor.calvovan.service.order.client.ui.widget.OnSiteServerRecyclerView
import com.welvodor.calvovan.service.order.client.ui.widget.OrderDetailBottomActionsLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.order.hilt.OnSiteOrderDetailHiltFragment
import app.recyclerview.setGridLayout
import app.serve.text.SpanTextFormatter

@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class OnSiteOrderDetailFragment : OnSiteOrderDetailHiltFragment() {

    /**
     * Each overriding getter below reads this binding on every call, so those getters are only
     * usable while the fragment's view exists.
     */
    private val mBinding by viewBinding(OnSiteDetailBinding::bind)

    /** 展开状态 */
    private var expanded = false

    /**
     * True when the last bound order had any extra times or discount entries; toggleExpand shows
     * the date list on expand only when this is set.
     */
    private var hasExtraTimes = false

    override fun initViews() {
        super.initViews()
        // Start collapsed. The quick flag makes the arrow snap in 10 ms instead of animating.
        applyExpandedState(expanded = false)
    }

    private fun applyExpandedState(expanded: Boolean) {
        this.expanded = expanded
        orderDateList?.visibility = View.GONE
        serverTotalPriceItem?.visibility = View.GONE
        orderInfoExpandText?.text = if (expanded) "收起" else "展开"
        // The arrow's isUp is the inverse of expanded: collapsed gives rotation 0, expanded gives
        // 180.
        orderInfoArrowView?.let { rotateArrow(it, !expanded, true) }
    }

    override val orderDetailRecyclerView: OnSiteServerRecyclerView get() = mBinding.recyclerView

    override val bottomActionsLayout: OrderDetailBottomActionsLayout get() = mBinding.bottomActions

    /**
     * The order-number footer item serves as the base class's content item.
     */
    override val contentItem: LabelItem? get() = orderNoItem

    override val contentLayoutId: Int get() = R.layout.srvoc_footer_fix_service_detail

    override val refreshLayout: PageRefreshLayout get() = mBinding.refreshLayout

    override fun getLayoutId(): Int = R.layout.srvoc_fragment_on_site_order_detail

    override fun isEngineerAssigned(): Boolean = true

    /**
     * Empty body, so this screen shows no failure time.
     */
    override fun bindFailureTime(failureTime: FailureTime) {
    }


    override fun bindHighRiskServer(
        isHigRisk: Boolean,
        highRiskStr: String,
        highRiskPrice: String,
        riskType: Int
    ) {
        orderDetailRecyclerView.setHighRiskInfo(
            isHigRisk,
            highRiskStr,
            highRiskPrice,
            riskType
        )
    }

    override fun bindInstallationTime(installationTime: InstallationTime) {
    }


    override fun bindOrderInfo(orderInfo: CustomerOrderInfo, discussPrice: Int?) {

        // Flags every discount entry so it can share the time list. isDiscuss is true only when
        // discussPrice is exactly 1, and null or any other value gives false.
        if (orderInfo.discountList.isNotEmpty()) {
            orderInfo.discountList.forEach { add ->
                add.isDiscount = true
                add.isDiscuss = discussPrice == 1
            }
        }

        //是否有额外时间和附加费用
        hasExtraTimes = orderInfo.extraTimes.isNotEmpty() || orderInfo.discountList.isNotEmpty()

        // When there is nothing to show, the adapter is not touched. The list may keep earlier
        // items, but it stays hidden because hasExtraTimes is false. For example, 2 extra times
        // plus 1 discount gives a 3-item list, with the extra times first.
        if (hasExtraTimes) {
            // The safe cast skips the update if the footer list or its adapter is absent.
            val adapter = (orderDateList?.adapter as? OrderTrackTimeAdapter)
            adapter?.setList(orderInfo.extraTimes + orderInfo.discountList)
        }

        //是否有展开图标
        orderInfoExpandLayout?.visibility = if (orderInfo.showExpand) View.VISIBLE else View.GONE

        //下单时间
        placeOrderDateItem?.setContentText(orderInfo.createTime)

        //订单编号
        orderNoItem?.setContentText(orderInfo.orderNumber)

        //服务费用
        serverTotalPriceItem?.setContentText(
            SpanTextFormatter.buildPriceSpan(
                requireContext(),
                false,
                "¥ ",
                com.welvodor.calvovan.base.bridge.R.color.common_text_normal,
                10F,
                orderInfo.totalServerPrice,
                com.welvodor.calvovan.base.bridge.R.color.common_text_normal,
                14F
            )
        )

        // A negotiable price overrides payType. The total shows the red "面议" text, and the tag
        // view's visibility is left as it was.
        if (discussPrice == 1) {
            totalPriceView?.text = SpanTextFormatter.buildPriceSpan(
                requireContext(),
                false,
                "",
                com.welvodor.calvovan.base.bridge.R.color.common_red_light,
                14F,
                "面议",
                com.welvodor.calvovan.base.bridge.R.color.common_red_light,
                14F
            )
        } else {
            // A payType of 1 shows the tag and formats the total in grey with the first flag set.
            // Any other value hides the tag and uses red.
            when (orderDetail.payType) {
                1 -> {
                    totalPriceTagView?.visibility = View.VISIBLE
                    totalPriceView?.text = SpanTextFormatter.buildPriceSpan(
                        requireContext(),
                        true,
                        "¥ ",
                        com.welvodor.calvovan.base.bridge.R.color.common_color_A7B1BC,
                        12F,
                        orderInfo.totalPrice,
                        com.welvodor.calvovan.base.bridge.R.color.common_color_A7B1BC,
                        14F
                    )
                }
                else -> {
                    totalPriceTagView?.visibility = View.GONE
                    totalPriceView?.text = SpanTextFormatter.buildPriceSpan(
                        requireContext(),
                        false,
                        "¥ ",
                        com.welvodor.calvovan.base.bridge.R.color.common_red_light,
                        12F,
                        orderInfo.totalPrice,
                        com.welvodor.calvovan.base.bridge.R.color.common_red_light,
                        14F
                    )
                }
            }
        }
    }

    override fun bindOrderServer(orderServer: OrderServer) {
        orderDetailRecyclerView.setOrderServerInfo(orderServer)
    }

    override fun bindRequirement(requirementInfo: RequirementInfo) {
        orderDetailRecyclerView.setRequirementInfo(requirementInfo)
    }

    override fun initListeners() {
        super.initListeners()
        orderInfoExpandLayout?.setOnSafeClickListener {
            toggleExpand()
        }
    }

    /**
     * Produces one StepModule per status, in list order, with the position as a string id. Its
     * last flag is true only when flowNumber is non-empty and occurs in statusDes. For example,
     * flowNumber "A12" with statusDes "… A12 …" gives true, and an empty flowNumber gives false
     * for every step.
     */
    override fun buildStepModules(
        flowNumber: String,
        statusList: List<CustomerOrderStatus>
    ): ArrayList<StepModule> {
        val stepList = ArrayList<StepModule>()
        for (index in statusList.indices) {
            val status = statusList[index]
            stepList.add(
                StepModule(
                    index.toString(),
                    status.name,
                    status.statusName,
                    status.statusDes,
                    status.isCurStatus,
                    flowNumber,
                    flowNumber.isNotEmpty() && status.statusDes.contains(flowNumber)
                )
            )
        }
        return stepList
    }

    // 展开控件
    private val orderDateList by lazy {  // 订单时间列表
        (orderDetailRecyclerView.findFooterView<View>(R.id.srvoc_rv_order_date) as RecyclerView?)?.apply {
            setGridLayout(OrderTrackTimeAdapter())
        }
    }

    private val placeOrderDateItem by lazy {  // item下单时间
        orderDetailRecyclerView.findFooterView<View>(R.id.srvoc_li_place_order_date) as LabelItem?
    }

    private val orderNoItem by lazy {  // item 订单编号
        orderDetailRecyclerView.findFooterView<View>(R.id.srvoc_li_order_no) as LabelItem?
    }

    private val totalPriceTagView by lazy {  // 费用标签
        orderDetailRecyclerView.findFooterView<View>(R.id.srvoc_total_price_tag) as TextView?
    }

    private val totalPriceView by lazy {  // 费用信息
        orderDetailRecyclerView.findFooterView<View>(R.id.srvoc_total_price) as TextView?
    }

    private val totalPriceContainer by lazy { //费用总览容器
        orderDetailRecyclerView.findFooterView<View>(R.id.srvoc_total_price_container) as LinearLayout?
    }

    private val serverTotalPriceItem by lazy { // 服务总费用item
        orderDetailRecyclerView.findFooterView<View>(R.id.srvoc_server_total_price) as LabelItem?
    }

    private val orderInfoExpandLayout by lazy { // 展开收起信息
        orderDetailRecyclerView.findFooterView<View>(R.id.srvoc_ll_order_info_expand)
    }

    private val orderInfoExpandText by lazy {  // 展开收起文本信息
        orderDetailRecyclerView.findFooterView<View>(R.id.srvoc_tv_order_info_expand) as TextView?
    }

    private val orderInfoArrowView by lazy { // 展开收起箭头
        orderDetailRecyclerView.findFooterView<View>(R.id.srvoc_iv_order_info_arrow) as ImageView?
    }

    /**
     * Expanding always shows the service-price item, but shows the date list only if
     * hasExtraTimes. Collapsing hides both.
     */
    private fun toggleExpand() {
        expanded = !expanded
        if (expanded) {
            orderDateList?.visibility = if (hasExtraTimes) View.VISIBLE else View.GONE
            serverTotalPriceItem?.visibility = View.VISIBLE
        } else {
            orderDateList?.visibility = View.GONE
            serverTotalPriceItem?.visibility = View.GONE
        }
        orderInfoExpandText?.text = if (expanded) "收起" else "展开"
        // A user toggle animates the arrow over 300 ms.
        orderInfoArrowView?.let { rotateArrow(it, !expanded, false) }
    }

    private fun rotateArrow(imageView: ImageView, isUp: Boolean, isQuick: Boolean) {
        val targetRotation = if (isUp) 0f else 180f
        // The animation starts from the current rotation, so a toggle during a running animation
        // turns on from the arrow's present angle.
        val animator = ObjectAnimator.ofFloat(imageView, "rotation", imageView.rotation, targetRotation)
        animator.duration = if (isQuick) 10 else 300
        animator.start()
    }
}

/*
 * Base screen for a parts order detail that fills a footer with order facts and lets the user
 * expand or collapse its extra rows. Every footer view is looked up lazily from
 * orderDetailRecyclerView on first use, so the recycler and its footer must exist before any of
 * them is touched. bindOrderInfo fills the extra-time and discount list, the prices, the order
 * number and the date. initViews starts the footer collapsed, and each click on the expand
 * container calls toggleExpand, which shows or hides the list and the server total price and turns
 * the arrow. Status lists become StepModule rows through buildStepModules.
 */
package com.welvodor.calvovan.service.order.client.ui.fragment

import android.animation.ObjectAnimator
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.context.setOnSafeClickListener
import app.order.adapter.OrderTrackTimeAdapter
import app.order.hilt.AbsPartOrderDetailHiltFragment
import app.recyclerview.setGridLayout
import app.res5.LayoutIds
import app.res5.ViewIds
import app.serve.text.SpanTextFormatter

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.welvodor.calvovan.base.bridge.module.serve.StepModule
import com.welvodor.calvovan.base.bridge.module.service.order.CustomerOrderInfo
import com.welvodor.calvovan.base.bridge.module.service.order.CustomerOrderStatus
import com.welvodor.calvovan.base.bridge.module.service.order.FailureTime
import com.welvodor.calvovan.base.bridge.module.service.order.InstallationTime
import com.welvodor.calvovan.base.bridge.module.service.order.OrderServer
import com.welvodor.calvovan.base.bridge.module.service.order.RequirementInfo
import com.welvodor.calvovan.base.widget.LabelItem

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

/**
 * 配件订单详情页基类，处理订单信息的展开/收起
 */
@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
abstract class AbsPartOrderDetailFragment : AbsPartOrderDetailHiltFragment() {

    // 订单时间列表（额外时间与优惠）
    protected val orderTimeRecycler: RecyclerView? by lazy {
        // The !! throws if the footer has no such RecyclerView; the grid adapter is attached here
        // once, and bindOrderInfo later gets it back by casting.
        orderDetailRecyclerView.findFooterView<RecyclerView>(ViewIds.srvoc_rv_order_date)!!.apply {
            setGridLayout(OrderTrackTimeAdapter())
        }
    }

    // 下单时间
    private val placeOrderDateItem: LabelItem? by lazy {
        orderDetailRecyclerView.findFooterView(ViewIds.srvoc_li_place_order_date)
    }

    // 订单编号
    override val contentItem: LabelItem? by lazy {
        orderDetailRecyclerView.findFooterView(ViewIds.srvoc_li_order_no)
    }

    // 总价标签
    protected val totalPriceTagView: TextView? by lazy {
        orderDetailRecyclerView.findFooterView(ViewIds.srvoc_total_price_tag)
    }

    // 订单总价
    protected val totalPriceView: TextView? by lazy {
        orderDetailRecyclerView.findFooterView(ViewIds.srvoc_total_price)
    }

    private val totalPriceContainer: LinearLayout? by lazy {
        orderDetailRecyclerView.findFooterView(ViewIds.srvoc_total_price_container)
    }

    /**
     * Hidden until the user expands; bindOrderInfo sets its label and fills it with the product
     * total.
     */
    protected val serverTotalPriceItem: LabelItem? by lazy {
        orderDetailRecyclerView.findFooterView(ViewIds.srvoc_server_total_price)
    }

    // 展开/收起按钮 - 点击区域容器
    private val expandContainer: View? by lazy {
        orderDetailRecyclerView.findFooterView(ViewIds.srvoc_ll_order_info_expand)
    }

    // 展开/收起 文字
    private val expandTextView: TextView? by lazy {
        orderDetailRecyclerView.findFooterView(ViewIds.srvoc_tv_order_info_expand)
    }

    // 箭头
    private val arrowImageView: ImageView? by lazy {
        orderDetailRecyclerView.findFooterView(ViewIds.srvoc_iv_order_info_arrow)
    }

    // 是否已展开
    var expanded = false

    // 是否有可展开模块
    private var hasExpandableContent = false

    override fun initViews() {
        super.initViews()
        // Starts collapsed, with the list and product total hidden and the arrow set using the 10
        // ms first-run duration instead of 300 ms.
        updateExpandState(false)
    }

    /**
     * This binder and the next four have empty bodies, so this screen shows none of that data
     * unless a subclass overrides them.
     */
    override fun bindOrderServer(orderServer: OrderServer) {

    }

    override fun bindFailureTime(failureTime: FailureTime) {

    }

    override fun bindInstallationTime(installationTime: InstallationTime) {

    }

    override fun bindRequirement(requirementInfo: RequirementInfo) {

    }

    override fun bindHighRiskServer(
        hasHighRisk: Boolean,
        highRiskStr: String,
        highRiskPrice: String,
        highRiskLevel: Int,
    ) {
    }

    override fun bindOrderInfo(orderInfo: CustomerOrderInfo, discuss: Int?) {
        // Flags each discount row before it reaches the adapter; isDiscuss is true only when
        // discuss is exactly 1, so null or any other value counts as not negotiable.
        if (orderInfo.discountList.isNotEmpty())  {
            orderInfo.discountList.forEach {
                it.isDiscount = true
                it.isDiscuss = discuss == 1
            }
        }
        // Extra times come before discounts, so 2 extra times and 1 discount give 3 rows in that
        // order; with both empty the adapter is not updated, and toggleExpand keeps the list
        // hidden even when expanded.
        hasExpandableContent = orderInfo.extraTimes.isNotEmpty() || orderInfo.discountList.isNotEmpty()
        // 仅当存在展开内容时才填充数据
        if (hasExpandableContent) {
            (orderTimeRecycler?.adapter as? OrderTrackTimeAdapter)
                ?.setList(orderInfo.extraTimes + orderInfo.discountList)
        }
        // The expand button shows when the order asks for it or when the price is negotiable, even
        // if there is nothing to expand.
        val showExpand = orderInfo.showExpand || discuss == 1
        expandContainer?.visibility = if (showExpand) View.VISIBLE else View.GONE
        // When discuss is 1 the currency prefix is dropped and the price text becomes 面议;
        // otherwise it is ¥ at 10f followed by totalServerPrice at 14f.
        serverTotalPriceItem?.setLabelText("产品总价")
        serverTotalPriceItem?.setContentText(SpanTextFormatter.buildPriceSpan(
            requireContext(),
            false,
            if (discuss == 1) "" else "¥ ",
            com.welvodor.calvovan.base.bridge.R.color.common_text_normal,
            10f,
            if (discuss == 1) "面议" else orderInfo.totalServerPrice,
            com.welvodor.calvovan.base.bridge.R.color.common_text_normal,
            14f,
        ))
        placeOrderDateItem?.setContentText(orderInfo.createTime)
        contentItem?.setContentText(orderInfo.orderNumber)

        // payType 1 shows the price tag and draws the total in grey with the flag true; any other
        // payType hides the tag and uses the light red color with the flag false, and both apply
        // the same 面议 rule to totalPrice.
        if (orderDetail.payType == 1) {
            totalPriceTagView?.visibility = View.VISIBLE
            totalPriceView?.text = SpanTextFormatter.buildPriceSpan(
                requireContext(),
                true,
                if (discuss == 1) "" else "¥ ",
                com.welvodor.calvovan.base.bridge.R.color.common_color_A7B1BC,
                12f,
                if (discuss == 1) "面议" else orderInfo.totalPrice,
                com.welvodor.calvovan.base.bridge.R.color.common_color_A7B1BC,
                14f,
            )
        } else {
            totalPriceTagView?.visibility = View.GONE
            totalPriceView?.text = SpanTextFormatter.buildPriceSpan(
                requireContext(),
                false,
                if (discuss == 1) "" else "¥ ",
                com.welvodor.calvovan.base.bridge.R.color.common_red_light,
                12f,
                if (discuss == 1) "面议" else orderInfo.totalPrice,
                com.welvodor.calvovan.base.bridge.R.color.common_red_light,
                14f,
            )
        }
    }

    /**
     * Sets state without toggling: both expandable views are hidden whatever isExpanded is, while
     * the label and arrow follow it, and the arrow uses the short first-run duration.
     */
    protected fun updateExpandState(isExpanded: Boolean) {
        expanded = isExpanded
        orderTimeRecycler?.visibility = View.GONE
        serverTotalPriceItem?.visibility = View.GONE
        expandTextView?.text = if (isExpanded) "收起" else "展开"
        // The arrow flag is inverted, so collapsed passes true and rests at 0°, while expanded
        // passes false and turns to 180°.
        arrowImageView?.let { startArrowIconRotate(it, !isExpanded, true) }
    }

    private fun startArrowIconRotate(view: ImageView, isExpand: Boolean, first: Boolean = false) {
        // Starts from the view's current rotation, so collapsing from 180° animates from 180° to
        // 0° over 300 ms.
        val start = view.rotation
        val target = if (isExpand) 0f else 180f
        ObjectAnimator.ofFloat(view, "rotation", start, target)
            .apply {
                duration = if(first) 10 else 300
                start()
            }
    }

    // 展开/收起状态切换方法
    private fun toggleExpand() {
        // Flips the state first so the branches read the new value; the server total price shows
        // whenever expanded, and the list shows only when bindOrderInfo found extra times or
        // discounts.
        expanded = !expanded
        if (expanded) {
            orderTimeRecycler?.visibility = if (hasExpandableContent) View.VISIBLE else View.GONE
            serverTotalPriceItem?.visibility = View.VISIBLE
        } else {
            orderTimeRecycler?.visibility = View.GONE
            serverTotalPriceItem?.visibility = View.GONE
        }
        expandTextView?.text = if (expanded) "收起" else "展开"
        arrowImageView?.let { startArrowIconRotate(it, !expanded, false) }
    }

    override fun buildStepModules(
        flowNumber: String,
        statusList: List<CustomerOrderStatus>,
    ): ArrayList<StepModule> {
        val list = ArrayList<StepModule>()
        // Each status becomes one step whose id is its position as text, "0", "1" and so on; the
        // last flag is true only when flowNumber is non-empty and appears in statusDes, e.g.
        // flowNumber "SF12" with statusDes "Shipped SF12".
        statusList.forEachIndexed { index, status ->
            list.add(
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
        return list
    }

    override fun initListeners() {
        super.initListeners()
        expandContainer?.setOnSafeClickListener {
            // 点击埋点
            ViewClickInjector.viewOnClick(null, it)
            // Runs after the click is reported to GrowingIO, so each handled tap both logs and
            // toggles.
            toggleExpand()
        }
    }

    /**
     * Reports no assigned engineer for every parts order screen that does not override it.
     */
    override fun isEngineerAssigned(): Boolean {
        return false
    }

    /**
     * Layout id handed to the parent as the content layout; the lazy views above are searched for
     * in orderDetailRecyclerView's footer.
     */
    override val contentLayoutId: Int
        get() = LayoutIds.srvoc_footer_fix_service_detail

}

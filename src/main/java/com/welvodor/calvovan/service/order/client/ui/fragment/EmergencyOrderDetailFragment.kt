/*
 * Fills the emergency-repair order detail screen by overriding hooks of
 * BaseCustomerOrderDetailFragment: the overridden properties hand the base class its layout, list
 * and bottom bar, and the other overrides fill in the prices, the order times and the progress
 * steps. The views inside the service detail list are looked up by id on first use and then
 * cached. showOrderInfo records in hasOrderExtras whether there are extra times or discounts, and
 * toggleExpand reads it later. isExpanded is shared by setExpanded and toggleExpand, and both also
 * update the expand label and the arrow.
 */
package com.welvodor.calvovan.service.order.client.ui.fragment

import android.animation.ObjectAnimator
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.welvodor.calvovan.base.bridge.R
import com.welvodor.calvovan.base.bridge.module.serve.StepModule
import com.welvodor.calvovan.base.bridge.module.service.order.CustomerOrderInfo
import com.welvodor.calvovan.base.bridge.module.service.order.CustomerOrderStatus
import com.welvodor.calvovan.base.bridge.module.service.order.FailureTime
import com.welvodor.calvovan.base.bridge.module.service.order.InstallationTime
import com.welvodor.calvovan.base.bridge.module.service.order.OrderServer
import com.welvodor.calvovan.base.bridge.module.service.order.OrderTrackTime
import com.welvodor.calvovan.base.bridge.module.service.order.RequirementInfo
import com.welvodor.calvovan.base.widget.LabelItem
import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout
import com.welvodor.calvovan.service.order.client.databinding.SrvocFragmentEmergencyOrderDetailBinding
import com.welvodor.calvovan.service.order.client.ui.widget.CustomerOrderBottomLayout
import com.welvodor.calvovan.service.order.client.ui.widget.EmergencyServerRecyclerView

import dagger.hilt.android.AndroidEntryPoint

import orderdetail.BaseCustomerOrderDetailFragment

import pricetext.PriceSpanBuilder

import app.viewbinding3.viewBindingFragment

import res.ResId
import res.ResLayout
import res.ResDrawable

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

import clickext.setOnViewClick

import recyclerext.bindAdapter

import app.order.adapter.OrderTrackTimeAdapter

/**
 * @Description: 急修订单详情页面
 */
@FlowPreview
@ExperimentalCoroutinesApi
@AndroidEntryPoint
class EmergencyOrderDetailFragment : BaseCustomerOrderDetailFragment() {
  /**
   * Bound to the fragment's view; the overridden refreshLayout, serviceDetailView and bottomLayout
   * getters all read through it.
   */
  private val binding: SrvocFragmentEmergencyOrderDetailBinding by viewBindingFragment(
    SrvocFragmentEmergencyOrderDetailBinding::bind
  )
  /**
   * Current expand state; toggleExpand flips it and setExpanded assigns it.
   */
  private var isExpanded = false
  /**
   * Set only in showOrderInfo, so it stays false until the order info has been shown, and
   * toggleExpand then keeps the time list hidden.
   */
  private var hasOrderExtras = false

  override val layoutRes: Int
    get() = ResLayout.srvoc_fragment_emergency_order_detail

  override val refreshLayout: PageRefreshLayout
    get() = binding.srvocSrlServiceDetail

  override val serviceDetailView: EmergencyServerRecyclerView
    get() = binding.srvocRvServiceDetail

  override val bottomLayout: CustomerOrderBottomLayout
    get() = binding.srvocBottomAction

  override val footerLayoutRes: Int
    get() = ResLayout.srvoc_footer_fix_service_detail

  override val isRefreshEnabled: Boolean
    get() = false

  /**
   * On first access it attaches a new OrderTrackTimeAdapter, which showOrderInfo later fills
   * through setList.
   */
  private val rvOrderTime: RecyclerView? by lazy {
    (serviceDetailView.getChildViewById(ResId.srvoc_rv_order_date) as RecyclerView).also {
      it.bindAdapter(OrderTrackTimeAdapter())
    }
  }
  /**
   * Like the other lazy views below, it is resolved from the service detail list once and then
   * cached; the nullable casts give null when the view is absent, so every use goes through a safe
   * call.
   */
  private val liPlaceTime: LabelItem? by lazy {
    serviceDetailView.getChildViewById(ResId.srvoc_li_place_order_date) as LabelItem?
  }
  /**
   * Overrides a base property; showOrderInfo writes the order number into it.
   */
  override val liOrderNo: LabelItem? by lazy {
    serviceDetailView.getChildViewById(ResId.srvoc_li_order_no) as LabelItem?
  }
  private val tvTotalPriceTag: TextView? by lazy {
    serviceDetailView.getChildViewById(ResId.srvoc_total_price_tag) as TextView?
  }
  private val tvTotalPrice: TextView? by lazy {
    serviceDetailView.getChildViewById(ResId.srvoc_total_price) as TextView?
  }
  private val llTotalPrice: LinearLayout? by lazy {
    serviceDetailView.getChildViewById(ResId.srvoc_total_price_container) as LinearLayout?
  }
  private val liServerTotalPrice: LabelItem? by lazy {
    serviceDetailView.getChildViewById(ResId.srvoc_server_total_price) as LabelItem?
  }
  /**
   * The clickable expand row: showOrderInfo sets its visibility and bindListeners attaches the
   * toggle.
   */
  private val llExpand: View? by lazy {
    serviceDetailView.getChildViewById(ResId.srvoc_ll_order_info_expand)
  }
  private val tvExpand: TextView? by lazy {
    serviceDetailView.getChildViewById(ResId.srvoc_tv_order_info_expand) as TextView?
  }
  private val ivArrow: ImageView? by lazy {
    serviceDetailView.getChildViewById(ResId.srvoc_iv_order_info_arrow) as ImageView?
  }

  override fun onOrderServer(orderServer: OrderServer) {
  }

  override fun onEmptyState() {
  }

  override fun onRequirementInfo(requirementInfo: RequirementInfo) {
  }

  override fun onFailureTime(failureTime: FailureTime) {
  }

  override fun onInstallationTime(installationTime: InstallationTime) {
  }

  override fun onHighRiskChanged(
    isHighRiskOrder: Boolean, highRiskStr: String, highRiskPrice: String, orderStatus: Int
  ) {
  }

  /**
   * discussPrice == 1 switches every price to the negotiable form, with no "¥ " prefix and the
   * text "面议" instead of an amount; any other value, including null, shows "¥ " and the amount.
   */
  override fun showOrderInfo(orderInfo: CustomerOrderInfo, discussPrice: Int?) {
    if (orderInfo.discountList.isNotEmpty()) {
      // Changes the entries of orderInfo.discountList in place: each one is flagged as a discount
      // and carries the negotiable flag.
      orderInfo.discountList.forEach { time: OrderTrackTime ->
        time.isDiscount = true
        time.isDiscuss = discussPrice == 1
      }
    }
    // 有额外时间或折扣时才显示时间列表
    hasOrderExtras = orderInfo.extraTimes.isNotEmpty() || orderInfo.discountList.isNotEmpty()
    if (hasOrderExtras) {
      (rvOrderTime?.adapter as? OrderTrackTimeAdapter)?.setList(
        orderInfo.extraTimes + orderInfo.discountList
      )
    }
    // The row is shown when the order asks for it or when the price is negotiable, and hidden
    // otherwise.
    llExpand?.isVisible = if (orderInfo.showExpand || discussPrice == 1) true else false
    liServerTotalPrice?.setLabelText("产品总价")
    liServerTotalPrice?.setContentText(
      PriceSpanBuilder.build(
        requireContext(),
        false,
        if (discussPrice == 1) "" else "¥ ",
        R.color.common_text_normal,
        10F,
        if (discussPrice == 1) "面议" else orderInfo.totalServerPrice,
        R.color.common_text_normal,
        14F
      )
    )
    liPlaceTime?.setContentText(orderInfo.createTime)
    liOrderNo?.setContentText(orderInfo.orderNumber)
    // payType 1 shows the tag and builds the total with true as the second argument and the grey
    // colour; every other payType hides the tag and uses the red colour.
    if (getOrderDetail().payType == 1) {
      tvTotalPriceTag?.isVisible = true
      tvTotalPrice?.text = PriceSpanBuilder.build(
        requireContext(),
        true,
        if (discussPrice == 1) "" else "¥ ",
        R.color.common_color_A7B1BC,
        12F,
        if (discussPrice == 1) "面议" else orderInfo.totalPrice,
        R.color.common_color_A7B1BC,
        14F
      )
    } else {
      tvTotalPriceTag?.isVisible = false
      tvTotalPrice?.text = PriceSpanBuilder.build(
        requireContext(),
        false,
        if (discussPrice == 1) "" else "¥ ",
        R.color.common_red_light,
        12F,
        if (discussPrice == 1) "面议" else orderInfo.totalPrice,
        R.color.common_red_light,
        14F
      )
    }
  }

  /**
   * buildStepModules passes the step's position, not a status code. Positions 0 to 4 get their own
   * icons, and anything else falls back to the commit icon; for example, a sixth step (index 5)
   * shows the commit icon.
   */
  fun getStatusIcon(status: Int): Int {
    return when (status) {
      0 -> ResDrawable.icon_order_detail_status_commit
      1 -> ResDrawable.icon_order_detail_status_assess
      2 -> ResDrawable.icon_order_detail_status_sending
      3 -> ResDrawable.icon_order_detail_status_accept
      4 -> ResDrawable.icon_order_detail_status_wait_review
      else -> ResDrawable.icon_order_detail_status_commit
    }
  }

  /**
   * Stores the state and sets the label and arrow from expand, and hides the time list and the
   * product total row whichever value is passed.
   */
  fun setExpanded(expand: Boolean) {
    isExpanded = expand
    rvOrderTime?.isVisible = false
    liServerTotalPrice?.isVisible = false
    tvExpand?.text = if (expand) "收起" else "展开"
    ivArrow?.let { rotateArrow(it, !expand, withAnimation = true) }
  }

  /**
   * downToUp true turns the arrow to 0° and false to 180°. The animation starts from the arrow's
   * current rotation, so a call made during a running turn continues from where the arrow is.
   */
  fun rotateArrow(arrow: ImageView, downToUp: Boolean, withAnimation: Boolean = false) {
    val target = if (downToUp) 0f else 180f
    val startRotation = arrow.rotation
    ObjectAnimator.ofFloat(arrow, "rotation", startRotation, target).apply {
      duration = if (withAnimation) 10L else 300L
      start()
    }
  }

  /**
   * Expanding shows the product total row and shows the time list only when hasOrderExtras is
   * true; collapsing hides both. An expanded state turns the arrow to 180°, a collapsed one to 0°.
   */
  fun toggleExpand() {
    isExpanded = !isExpanded
    if (isExpanded) {
      rvOrderTime?.isVisible = hasOrderExtras
      liServerTotalPrice?.isVisible = true
    } else {
      rvOrderTime?.isVisible = false
      liServerTotalPrice?.isVisible = false
    }
    tvExpand?.text = if (isExpanded) "收起" else "展开"
    ivArrow?.let { rotateArrow(it, !isExpanded) }
  }

  /**
   * Builds one StepModule per status, in list order, with the index as its id. finish is true only
   * when flowNumber is non-empty and statusDes contains it case-sensitively. For example,
   * flowNumber "3" with statusDes "step 3" gives true, and an empty flowNumber makes every step
   * false.
   */
  override fun buildStepModules(
    flowNumber: String,
    statusList: MutableList<CustomerOrderStatus>
  ): ArrayList<StepModule> {
    val list = ArrayList<StepModule>()
    statusList.forEachIndexed { index, item ->
      val finish = (flowNumber.isNotEmpty() && item.statusDes.contains(
        other = flowNumber,
        ignoreCase = false
      ).let {
        if (it) {
          true
        } else {
          false
        }
      })
      list.add(
        StepModule(
          index.toString(),
          item.name,
          item.statusName,
          item.statusDes,
          getStatusIcon(index),
          item.isCurStatus,
          flowNumber,
          finish
        )
      )
    }
    return list
  }

  override fun bindListeners() {
    // The base listeners are bound before the expand click is added.
    super.bindListeners()
    // 展开箭头点击交互
    llExpand?.setOnViewClick {
      toggleExpand()
    }
  }

  override fun resetExpanded() {
    // The base reset runs first, then the local expand state, label and arrow are reset.
    super.resetExpanded()
    // 重置为收起状态
    setExpanded(false)
  }
}

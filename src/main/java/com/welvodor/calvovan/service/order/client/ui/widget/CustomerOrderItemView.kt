/*
 * Renders one customer order row: setData looks up a behavior by order type, turns the order into
 * UI flags and texts, and fills the header, service-time block, requirement text, high-risk
 * service line, status colour, total price and goods list. It then passes the order on to the
 * operate layout. The last bound order is kept in orderItem so the requirement and product-total
 * click handlers can read it at click time. Before the first setData, a requirement click does
 * nothing and a product-total click opens the detail with an empty number and type 3. Each setData
 * call builds a new goods adapter and layout manager.
 */
package com.welvodor.calvovan.service.order.client.ui.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.res4.DrawableIds
import service.action.ServiceBehaviorFactory
import app.res.style.ColorIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welvodor.calvovan.base.bridge.R
import com.welvodor.calvovan.base.bridge.helper.HuiServiceHelper
import com.welvodor.calvovan.base.bridge.module.service.order.CustomerOrderItem
import com.welvodor.calvovan.base.bridge.utils.ServiceOrderJumpUtil
import com.welvodor.calvovan.base.utils.ColorUtils
import com.welvodor.calvovan.base.utils.LogUtils
import app.order.adapter.OrderGoodsAdapter
import app.ui.util.ImageLoader
import app.binding3.OrderItemBinding
import app.order.CustomerOrderItemListener
import app.serve.text.SpanTextFormatter
import app.context.setOnSafeClickListener
import app.context.visibleOrGone

class CustomerOrderItemView : RelativeLayout {

    /**
     * Null until setData runs; each later call replaces it, so clicks always act on the most
     * recently bound order.
     */
    private var orderItem: CustomerOrderItem? = null
    private val binding: OrderItemBinding

    /**
     * Set through setOnOrderItemActionListener; while it is null, requirement clicks are dropped.
     */
    private var actionListener: CustomerOrderItemListener? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {

        // Inflating with this as the parent attaches the layout to this view; an Activity's own
        // inflater is used when there is one, otherwise one is taken from the context.
        binding = if (context is Activity) {
            OrderItemBinding.inflate(context.layoutInflater, this)
        } else {
            OrderItemBinding.inflate(LayoutInflater.from(context), this)
        }

        // These handlers read orderItem only when clicked, so they are registered once and need no
        // rebinding after setData.
        initClickListeners()
    }

    private fun initClickListeners() {
        binding.tvNeed.setOnSafeClickListener(listener = ::onNeedClick)
        binding.productTotalLayout.setOnSafeClickListener(listener = ::onProductTotalClick)
    }

    private fun onNeedClick(v: View) {
        val item = orderItem ?: return
        actionListener?.onOrderItemStep5(item)
    }

    private fun onProductTotalClick(v: View) {
        ServiceOrderJumpUtil.jumpCustomerOrderDetailActivity(
            orderItem?.orderNumber ?: "",
            orderItem?.type ?: 3
        )
    }

    /**
     * Replaced on every setData; this starting adapter only fills the slot until the first bind.
     */
    var productAdapter = OrderGoodsAdapter(0, 2)

    /**
     * Whichever goods row is tapped, this opens the detail of the whole order; the adapter, view
     * and position are not used.
     */
    private fun onProductItemClick(
        order: CustomerOrderItem,
        ad: BaseQuickAdapter<*, *>,
        v: View,
        position: Int
    ) {
        LogUtils.i("productAdapter OnItemClick")
        ServiceOrderJumpUtil.jumpCustomerOrderDetailActivity(order.orderNumber, order.type)
    }

    fun setData(order: CustomerOrderItem) {
        this.orderItem = order
        // The behavior supplies the icon, subtitle and sortOrder used below, and toItemUi derives
        // the has* flags and display texts from the order.
        val behavior = ServiceBehaviorFactory.legacyBehaviorFor(order.type)
        val itemUi = behavior.toItemUi(order)

        binding.orderIcon.setImageResource(behavior.orderIconRes)
        binding.orderName.text = behavior.subtitle
        binding.productTotalLayout.visibleOrGone(itemUi.hasProductTotal)
        binding.tvProductTotal.text = itemUi.productTotal
        binding.orderSetupLayout.visibleOrGone(itemUi.hasServiceTime)
        ImageLoader.loadImage(
            binding.setupAvatar, itemUi.serviceTimeImage, DrawableIds.base_default_img_square
        )
        binding.setupName.text = itemUi.serviceTimeTitle
        binding.setupPrice.text = itemUi.serviceTimePrice
        binding.setupCount.text = itemUi.serviceTimeAmount
        binding.tvNeed.visibleOrGone(itemUi.hasRequirement)
        binding.tvNeed.text = itemUi.requirement
        binding.totalPriceLayout.visibleOrGone(itemUi.hasTotalPrice)
        // A product total shows the goods as a horizontal strip; otherwise they form a vertical
        // list.
        val productRecyclerViewLayoutManager = if (itemUi.hasProductTotal) {
            LinearLayoutManager(
                context, RecyclerView.HORIZONTAL, false
            )
        } else {
            LinearLayoutManager(context)
        }
        // The first matching case wins: product total gives (3, 4), a service-order sortOrder
        // gives (0, 2), a quick-order sortOrder gives (2, 3), and anything else gives (1, 3).
        productAdapter = if (itemUi.hasProductTotal) {
            OrderGoodsAdapter(3, 4)
        } else if (HuiServiceHelper.isServiceOrderType(behavior.sortOrder)) {
            OrderGoodsAdapter(0, 2)
        } else if (HuiServiceHelper.isQuickOrderType(behavior.sortOrder)) {
            OrderGoodsAdapter(2, 3)
        } else {
            OrderGoodsAdapter(1, 3)
        }
        // The width follows the strip choice above, wrap for horizontal and match parent for
        // vertical; the params are assigned back so the change takes effect.
        val lp = binding.productRecyclerView.layoutParams
        lp.width = if (itemUi.hasProductTotal) {
            ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            ViewGroup.LayoutParams.MATCH_PARENT
        }
        binding.productRecyclerView.layoutParams = lp

        // 高保服务
        val showHighRisk = order.highRiskServerExt != null && order.highRiskServerExt?.num != null && order.highRiskServerExt?.num!! > 0
        binding.highRiskContainer.visibleOrGone(showHighRisk)

        if (showHighRisk) {
            binding.highRiskContent.text = order.highRiskServerStr

            // For example, actualPrice 20 and num 2 give "¥ 20" and " X2", both in the normal
            // colour at 14sp.
            val highPrice = "¥ ${order.highRiskServerExt?.actualPrice ?: ""}"
            val highCount = " X${order.highRiskServerExt?.num ?: 0}"
            val normalTextColor = R.color.common_text_normal
            val priceSpan = SpanTextFormatter.buildPriceSpan(
                context,
                isStrikethrough = false,
                highPrice,
                normalTextColor,
                14f,
                highCount,
                normalTextColor,
                14f
            )
            binding.highRiskPrice.text = priceSpan
        }

        binding.state.text = order.statusName
        // 状态 32、36 使用浅色文字
        if (order.customStatus == 32 ||
            order.customStatus == 36 ||
            order.partStatus == 32 ||
            order.partStatus == 36
        ) {
            binding.state.setTextColor(ColorUtils.getColor(ColorIds.common_text_light))
        } else {
            binding.state.setTextColor(ColorUtils.getColor(ColorIds.common_blue))
        }
        val payType = order.payType
        val isDisplayDiscussPrice = order.discussPrice
        // For pay type 1 the tag is shown and the price is struck through in grey. The total is
        // hidden only when totalPriceIsDisplay is explicitly false. A discussPrice of 1 drops the
        // "¥ " prefix and replaces the amount with fixed text.
        if (payType == 1) {
            binding.totalPriceTag.visibility = View.VISIBLE
            val isDesPlayTotalPrice = order.totalPriceIsDisplay == null || order.totalPriceIsDisplay!!
            binding.totalPrice.visibleOrGone(isDesPlayTotalPrice)
            val prefixText = if (isDisplayDiscussPrice != null && isDisplayDiscussPrice == 1) "" else "¥ "
            val normalTextColor = R.color.common_color_A7B1BC
            val currentTotalPrice = if (isDisplayDiscussPrice != null && isDisplayDiscussPrice == 1) "面议" else order.totalActualPrice
            val priceSpan = SpanTextFormatter.buildPriceSpan(
                context,
                isStrikethrough = true,
                prefixText,
                normalTextColor,
                12f,
                currentTotalPrice,
                normalTextColor,
                14F
            )
            binding.totalPrice.text = priceSpan
        } else {
            // For other pay types the price is not struck through. Under discussPrice 1 only the
            // amount part takes the red-light colour, while the prefix, which is then empty, keeps
            // the normal colour.
            binding.totalPriceTag.visibility = View.GONE
            val prefixText = if (isDisplayDiscussPrice != null && isDisplayDiscussPrice == 1) "" else "¥ "
            val normalTextColor = R.color.common_text_normal
            val currentTotalPrice = if (isDisplayDiscussPrice != null && isDisplayDiscussPrice == 1) "面议" else order.totalActualPrice
            val currentTextColor = if (isDisplayDiscussPrice != null && isDisplayDiscussPrice == 1) R.color.common_red_light else normalTextColor
            val priceSpan = SpanTextFormatter.buildPriceSpan(
                context,
                isStrikethrough = false,
                prefixText,
                normalTextColor,
                12f,
                currentTotalPrice,
                currentTextColor,
                14F
            )
            binding.totalPrice.text = priceSpan
        }
        // The click listener is set again on each bind so the closure captures the current order.
        binding.productRecyclerView.adapter = productAdapter
        binding.productRecyclerView.layoutManager = productRecyclerViewLayoutManager
        productAdapter.setList(order.itemGoodsList)
        productAdapter.setOnItemClickListener { ad, v, position ->
            onProductItemClick(order, ad, v, position)
        }

        // The operate layout receives the same order; its listener comes from
        // setOnOrderItemActionListener.
        binding.operateLayout.setData(order)
    }

    /**
     * The listener is stored here and also forwarded to the operate layout, so both the
     * requirement click and the operate actions report to it.
     */
    fun setOnOrderItemActionListener(listener: CustomerOrderItemListener) {
        this.actionListener = listener
        binding.operateLayout.setOnOrderItemActionListener(listener)
    }
}

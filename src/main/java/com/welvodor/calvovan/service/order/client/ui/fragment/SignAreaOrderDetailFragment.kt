/*
 * Shows a sign-area order detail, supplying the base class with the bottom actions bar, sign-area
 * list and refresh layout from its view binding. bindOrderInfo first runs the base binding and
 * then builds two price lines. The service total depends on orderDetail.priceIsDisplay and on
 * discussPrice, where 1 means a negotiated price. The total price depends on payType: 1 shows a
 * tag and a struck-through grey price, and any other value hides the tag and shows the price in
 * red.
 */
package com.welvodor.calvovan.service.order.client.ui.fragment

import android.view.View
import com.welvodor.calvovan.base.bridge.module.service.order.CustomerOrderInfo
import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout
import app.binding3.OrderDetailBinding
import com.welvodor.calvovan.service.order.client.ui.widget.OrderDetailBottomActionsLayout
import com.welvodor.calvovan.service.order.client.ui.widget.SignAreaRecyclerView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.res5.LayoutIds
import app.serve.text.SpanTextFormatter
import app.viewbinding3.viewBindingFragment
import app.context.setInvisible

@AndroidEntryPoint
@FlowPreview
@ExperimentalCoroutinesApi
class SignAreaOrderDetailFragment : SignAreaOrderDetailFragmentBase() {

    private val mBinding by viewBindingFragment(OrderDetailBinding::bind)

    override fun getLayoutId(): Int {
        return LayoutIds.srvoc_fragment_sign_area_detail
    }

    /**
     * Computed on each access, so these properties are only valid while the binding is alive.
     */
    override val bottomActionsLayout: OrderDetailBottomActionsLayout get() = mBinding.bottomActions

    override val orderDetailRecyclerView: SignAreaRecyclerView get() = mBinding.signArea

    override val refreshLayout: PageRefreshLayout get() = mBinding.refreshLayout

    override fun bindOrderInfo(orderInfo: CustomerOrderInfo, discussPrice: Int?) {
        super.bindOrderInfo(orderInfo, discussPrice)
        // Both parts stay empty unless priceIsDisplay is exactly true, so null or false leaves the
        // item blank.
        var serverTotalPriceSymbol = ""
        var serverTotalPriceTxt = ""
        if (orderDetail.priceIsDisplay == true) {
            // For example, priceIsDisplay true with discussPrice 1 gives no symbol and the "面议"
            // label, while discussPrice null gives "¥ " before totalServerPrice.
            if (discussPrice != 1) {
                serverTotalPriceSymbol = "¥ "
            }
        }
        if (orderDetail.priceIsDisplay == true) {
            if (discussPrice == 1) {
                serverTotalPriceTxt = "面议"
            } else {
                serverTotalPriceTxt = orderInfo.totalServerPrice
            }
        }
        serverTotalPriceItem?.setContentText(
            SpanTextFormatter.buildMonthlySettlementSpan(
                requireContext(),
                serverTotalPriceSymbol,
                serverTotalPriceTxt
            )
        )
        if (orderDetail.payType == 1) {
            totalPriceTagView?.visibility = View.VISIBLE
            // Passes true only when priceIsDisplay is explicitly false; null does not trigger it.
            totalPriceView?.setInvisible(orderDetail.priceIsDisplay != null && orderDetail.priceIsDisplay == false)
            totalPriceView?.apply {
                text = SpanTextFormatter.buildPriceSpan(
                    requireContext(),
                    isStrikethrough = true,
                    text1 = if (discussPrice == 1) "" else "¥ ",
                    color1 = com.welvodor.calvovan.base.bridge.R.color.common_color_A7B1BC,
                    fontSize1 = 12F,
                    text2 = if (discussPrice == 1) "面议" else orderInfo.totalPrice,
                    color2 = com.welvodor.calvovan.base.bridge.R.color.common_color_A7B1BC,
                    fontSize2 = 14F
                )
            }
        } else {
            // This branch never changes totalPriceView's visibility, so the view keeps whatever
            // state it had from layout or an earlier bind.
            totalPriceTagView?.visibility = View.GONE
            totalPriceView?.apply {
                text = SpanTextFormatter.buildPriceSpan(
                    requireContext(),
                    isStrikethrough = false,
                    text1 = if (discussPrice == 1) "" else "¥ ",
                    color1 = com.welvodor.calvovan.base.bridge.R.color.common_red_light,
                    fontSize1 = 12F,
                    text2 = if (discussPrice == 1) "面议" else orderInfo.totalPrice,
                    color2 = com.welvodor.calvovan.base.bridge.R.color.common_red_light,
                    fontSize2 = 14F
                )
            }
        }
    }
}

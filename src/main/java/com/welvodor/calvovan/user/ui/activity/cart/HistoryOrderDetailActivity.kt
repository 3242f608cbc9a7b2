/*
 * Shows the detail of a past order with a two-button bar and a toolbar. The right button asks
 * ShopCartViewModel to add the order's products to the cart by orderId. Each emission of
 * quickAddResultFlow then refreshes the cart list, records a statistics event and shows a dialog
 * that offers to open the shopping cart. The left button closes the page, and the toolbar's right
 * action jumps to the cart.
 */
package com.welvodor.calvovan.user.ui.activity.cart

import androidx.activity.viewModels
import base.BaseSwipeActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.calvovan.base.bridge.event.EventHelper
import com.welvodor.calvovan.base.bridge.utils.UserJumpUtil
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.base.widget.helper.DialogHelper
import com.welvodor.calvovan.external.statistics.CalvoVanStatistics
import com.welvodor.calvovan.user.R
import app.binding2.ToolbarButtonBinding
import com.welvodor.calvovan.user.viewmodel.ShopCartViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.viewbinding3.viewBinding

@Route(path = "/module_user/cart/history/order/detail")
@FlowPreview
@ExperimentalCoroutinesApi
@AndroidEntryPoint
class HistoryOrderDetailActivity : BaseSwipeActivity() {

    private val mBinding by viewBinding(ToolbarButtonBinding::bind)

    private val viewModel by viewModels<ShopCartViewModel>()

    override val isSwipeEnabled: Boolean = true

    override fun getLayoutId(): Int {
        return R.layout.user_history_order_detail_activity
    }

    override fun initObserver() {
        // Runs the base setup before the loading and quick-add collectors are registered.
        super.initObserver()

        viewModel.observeLoading(this)
        // The emitted value is not read. Each emission runs three steps in order: cart refresh,
        // statistics event with pageName and orderId, then the dialog.
        viewModel.quickAddResultFlow.collectIn(this) {
            EventHelper.refreshCartList(
                1, "清单详情 - 一键加入选型清单"
            )
            CalvoVanStatistics.eventHistorySelectionAddToCart(
                pageName,
                orderId
            )
            // The lambda passed here is the dialog's action. It opens the shopping cart.
            DialogHelper.showDialog(
                this,
                "已加入选型清单，是否前往查看"
            ) { UserJumpUtil.jumpShoppingCartActivity() }.show()
        }
    }

    override fun initListener() {
        mBinding.userSpecialBtn.setOnLeftClick {
            finishPage()
        }

        mBinding.userSpecialBtn.setOnRightClick {
            // The result does not come back here. It arrives through quickAddResultFlow, which
            // initObserver collects.
            viewModel.quickAddProductToCart(orderId)
        }
    }

    override fun initView() {
        super.initView()
        // Right toolbar item tinted white. Its click jumps straight to the shopping cart.
        mBinding.toolbar.setRightTintColor(R.color.common_white)
        mBinding.toolbar.setRightClickListener {
            jumpToShoppingCart()
        }
    }
}

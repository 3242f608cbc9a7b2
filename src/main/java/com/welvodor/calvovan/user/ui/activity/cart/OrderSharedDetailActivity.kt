/*
 * Shows a shared order list that is opened by a share id. The table lives in an
 * OrderSharedTableFragment added under the tag table, and the activity reads the order id back
 * from that fragment. The add-to-cart button sends this id to ShopCartViewModel's quick add. Each
 * result from quickAddResultFlow refreshes the cart list and shows a dialog that can jump to the
 * shopping cart.
 */
package com.welvodor.calvovan.user.ui.activity.cart

import androidx.activity.viewModels
import app.res.style.ColorIds
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.calvovan.base.bridge.event.EventHelper
import com.welvodor.calvovan.base.bridge.utils.UserJumpUtil
import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.base.widget.helper.DialogHelper
import app.binding2.AddCartBinding
import com.welvodor.calvovan.user.ui.fragment.OrderSharedTableFragment
import com.welvodor.calvovan.user.viewmodel.ShopCartViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.base.binding.BaseFragment
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.statusbar.ActivityStatusBar
import app.statusbar.BarConfig
import app.user.res.LayoutIds
import app.user.res.ViewIds
import app.viewbinding3.viewBinding
import app.context.setOnSafeClickListener
import app.context.setVisibleOrGone

/**
 * 订单详情页面
 */
@AndroidEntryPoint
@Route(path = "/module_user/cart/history/order/sharedDetail")
@ExperimentalCoroutinesApi
@FlowPreview
class OrderSharedDetailActivity : BaseActivity() {

    val mBinding by viewBinding(AddCartBinding::bind)
    /**
     * This activity-scoped view model is shared by the quick-add click and the result observer.
     */
    val viewModel: ShopCartViewModel by viewModels()

    override fun getLayoutId(): Int = LayoutIds.user_order_shared_detail_activity

    override fun initListener() {
        with(mBinding) {
            addCartButton.setOnSafeClickListener {
                // When the fragment is missing or has no order id, the click only logs and nothing
                // is sent.
                getOrderId()?.let(viewModel::quickAddProductToCart) ?: kotlin.run {
                    LogUtils.i("orderId is null")
                }
            }
        }
    }

    override fun initObserver() {
        // Ties the view model's loading state to this activity.
        viewModel.observeLoading(this)
        viewModel.quickAddResultFlow.collectIn(this) {
            val addStatus = "H5跳转的清单详情 - 一键加入选型清单"
            // Asks for the cart list to be refreshed, passing 1 and a label that names this entry
            // point.
            EventHelper.refreshCartList(1, addStatus)
            // 添加成功提示框
            DialogHelper.createConfirmDialog(
                this, "已加入选型清单，是否前往查看"
            ) {
                // This lambda is the dialog's confirm action and opens the shopping cart screen.
                UserJumpUtil.jumpShoppingCartActivity()
            }.show()
        }
    }

    override fun initView() {
        // Lets ARouter fill this activity's route-injected fields before the fragment is added.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this)
        // The "table" tag must match the lookup in getOrderId. commitAllowingStateLoss lets this
        // run even after state is saved, at the risk of the add being lost on restore. A restored
        // activity already holds the fragment.
        if (supportFragmentManager.findFragmentByTag("table") != null) return
        supportFragmentManager.beginTransaction().add(
            ViewIds.fl_content, createTableFragment(), "table"
        ).commitAllowingStateLoss()
    }

    override fun getStatusBarConfig(): BarConfig {
        // The status bar takes the common dark blue colour.
        return ActivityStatusBar(
            this.getColor(ColorIds.common_dark_blue), this
        )
    }

    fun createTableFragment(): BaseFragment {
        // The fragment receives the share id from the starting intent's shareId extra, or an empty
        // id when that extra is missing.
        return OrderSharedTableFragment.newInstance("", getShareId())
    }

    fun getOrderId(): String? {
        // Returns null when no fragment has the tag, when the tagged fragment is another type, or
        // when the fragment itself returns null.
        return (supportFragmentManager.findFragmentByTag("table") as? OrderSharedTableFragment)?.getOrderId()
    }

    fun getShareId(): String {
        return this.intent.getStringExtra("shareId") ?: ""
    }

    fun showBottomButtons() {
        // Only makes the btnLayout row visible; nothing here hides it again.
        mBinding.btnLayout.setVisibleOrGone(true)
    }
}

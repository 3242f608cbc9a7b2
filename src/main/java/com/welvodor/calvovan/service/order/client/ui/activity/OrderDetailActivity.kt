/*
 * Hosts the order-detail screen for one order. It reads the order type and number from the
 * launching intent and sizes a top spacer to the status bar height. It then places the fragment
 * from BaseOrderDetailFragment.createFragment into the frame container. The status bar is drawn
 * transparent with dark icons over that spacer.
 */
package com.welvodor.calvovan.service.order.client.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.welvodor.calvovan.base.bridge.R
import com.welvodor.calvovan.service.order.client.ui.fragment.BaseOrderDetailFragment
import app.binding3.ToolbarFrameBinding
import app.res5.LayoutIds
import app.res5.ViewIds
import app.statusbar.BarConfig
import app.order.hilt2.OrderDetailActivityInjector
import app.viewbinding3.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@Route(path = "/module_service_order_client/orderDetail")
@ExperimentalCoroutinesApi
@FlowPreview
@AndroidEntryPoint
class OrderDetailActivity : OrderDetailActivityInjector() {

    private val mBinding: ToolbarFrameBinding by viewBinding(ToolbarFrameBinding::bind)

    private val orderTypeLazy = lazy {
        // The default is 1 when the intent carries no type.
        intent.getIntExtra("key_order_type", 1)
    }

    private val orderNumberLazy = lazy {
        // A missing number becomes an empty string rather than null.
        intent.getStringExtra("key_order_number") ?: ""
    }

    override fun getLayoutId(): Int {
        return LayoutIds.srvoc_activity_order_detail
    }

    override fun initObserver() {

    }

    override fun initData() {
        super.initData()
        mBinding.topView.layoutParams =
            mBinding.topView.layoutParams.apply {
                height = ImmersionBar.getStatusBarHeight(this@OrderDetailActivity)
            }
        // commitAllowingStateLoss does not throw if the state has already been saved, but the
        // replacement can then be lost when the activity is restored.
        supportFragmentManager.beginTransaction()
            .replace(
                ViewIds.frameLayout,
                BaseOrderDetailFragment.createFragment(orderType, orderNumber)
            )
            .commitAllowingStateLoss()
    }

    private val orderType: Int by orderTypeLazy

    private val orderNumber: String by orderNumberLazy

    override fun getImmersionBarConfig() = object : BarConfig {
        override fun apply() {
            // Status bar colour 0 is fully transparent, so the topView spacer shows through
            // beneath it.
            ImmersionBar.with(this@OrderDetailActivity)
                .statusBarColorInt(0)
                .navigationBarColor(R.color.common_color_F5F7F8)
                .statusBarDarkFont(true).navigationBarDarkIcon(true)
                .init()
        }
    }
}

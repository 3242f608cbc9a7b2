/*
 * Runs a spare-parts picking screen whose search, cart bar and ordering flow are all driven by
 * serviceBehavior. The setup hooks do three things: they configure the search view and cart bottom
 * bar from that behavior, connect the bar's next button to ServerOrderViewModel, and subscribe to
 * the view model's results. Each created pre-order id is handed back to serviceBehavior as a book
 * intent. Each preOrderIds value is shown in a one-button dialog whose button fires a product-page
 * refresh event. Every view the base class asks for is looked up inside the bound cart bottom
 * layout.
 */
package com.welvodor.calvovan.service.order.client.ui.abs

import androidx.activity.viewModels
import androidx.annotation.CallSuper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.welvodor.calvovan.base.bridge.event.EventHelper
import com.welvodor.calvovan.base.bridge.module.service.intent.BookIntentData
import com.welvodor.calvovan.base.bridge.module.service.intent.SearchIntentData
import app.viewbinding3.viewBindingActivity
import com.welvodor.calvovan.base.widget.HouseSearchView
import com.welvodor.calvovan.base.widget.HouseToolbar
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.base.widget.helper.DialogHelper
import com.welvodor.calvovan.base.widget.multistate.FrameStateLayout
import com.welvodor.calvovan.service.base.ui.widget.customer.PartsCartBottomLayout
import com.welvodor.calvovan.service.order.client.R
import app.binding3.PartsCartBottomBinding2
import com.welvodor.calvovan.service.order.client.viewmodel.order.ServerOrderViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@AndroidEntryPoint
@FlowPreview
@ExperimentalCoroutinesApi
abstract class BaseChooseMachineSparesActivity : BaseCartBottomInjectingActivity() {

    /**
     * The cartBottomView in this binding is the container that every getter at the bottom of the
     * class searches.
     */
    private val mBinding by viewBindingActivity(PartsCartBottomBinding2::bind)
    private val viewModel: ServerOrderViewModel by viewModels()
    override fun afterInit() {
        super.afterInit()
        // This runs after super.afterInit(), so the cart bar receives the behavior only once base
        // setup is done.
        getCartBottomLayout().setServiceBehavior(serviceBehavior)
    }

    @CallSuper
    override fun initView() {

        // These three settings are applied before super.initView() runs. The price is hidden when
        // isPriceVisible is false, which is why the value is negated.
        getSearchView().setHint(serviceBehavior.searchViewHint)
        mBinding.cartBottomView.setPriceInVisible(serviceBehavior.isPriceVisible.not())
        mBinding.cartBottomView.setActionBtnText(serviceBehavior.cartNextButtonText)

        super.initView()

        // The scan callback is registered only if at least one search key supports scanning. A
        // null or empty searchKeys list leaves the search view without one.
        if (serviceBehavior.searchKeys?.any { it.isSupportScan() } == true) {
            getSearchView().setOnScanCallback {
                searchKeyword(it)
            }
        }
    }

    /**
     * Sends the current cart totals with no scan result.
     */
    override fun onConfirmClick() {
        serviceBehavior.onSearchIntent(
            SearchIntentData(
                cartPrice = getCartBottomLayout().totalPrice,
                cartAmount = getCartBottomLayout().totalAmount
            )
        )
    }

    /**
     * Sends the same totals as onConfirmClick, plus the scanned text, which may be null.
     */
    fun searchKeyword(it: String?) {
        serviceBehavior.onSearchIntent(
            SearchIntentData(
                cartPrice = getCartBottomLayout().totalPrice,
                cartAmount = getCartBottomLayout().totalAmount,
                scanResult = it
            )
        )
    }

    override fun initListener() {
        super.initListener()
        mBinding.cartBottomView.doNextBtnClick {
            viewModel.createPreOrder(serviceBehavior)
        }
    }

    override fun initObserver() {
        super.initObserver()

        viewModel.observeLoading(this)

        // Each emitted id is booked immediately through bookParts.
        viewModel.createdPreOrderIds.collectIn(this) {
            bookParts(it)
        }

        // Each emitted value becomes the dialog message, and pressing its single button requests a
        // refresh of the choose-product page.
        viewModel.preOrderIds.collectIn(this) {
            DialogHelper.createSingleButtonDialog(this, it, "我知道了") {
                EventHelper.refreshChooseProductPage()
            }.show()
        }
    }

    fun bookParts(it: String) {
        serviceBehavior.onBookIntent(BookIntentData(it))
    }


    override fun getLayoutRes(): Int = R.layout.srvoc_activity_base_choose_product

    /**
     * Each call performs a fresh lookup, so these ids must exist in the cart layout's content.
     */
    override fun getStateLayout(): FrameStateLayout = run {
        mBinding.cartBottomView.findContentView(R.id.stateLayout)
    }
    override fun getRecyclerView(): RecyclerView = run {
        mBinding.cartBottomView.findContentView(R.id.srvb_rv_classify)
    }
    override fun getViewPager(): ViewPager2 = run {
        mBinding.cartBottomView.findContentView(R.id.srvb_vp_product)
    }
    override fun getToolbar(): HouseToolbar = run {
        mBinding.cartBottomView.findContentView(R.id.toolbar)
    }
    override fun getSearchView(): HouseSearchView = run {
        mBinding.cartBottomView.findContentView(R.id.search_view)
    }
    override fun getCartBottomLayout(): PartsCartBottomLayout = run {
        mBinding.cartBottomView
    }
}

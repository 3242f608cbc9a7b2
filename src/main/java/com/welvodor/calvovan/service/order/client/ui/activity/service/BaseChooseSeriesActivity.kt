/*
 * Provides a series-choosing screen whose content sits inside a cart bottom layout. Views are
 * looked up lazily from one binding and handed to the superclass through its abstract getters. A
 * next-button click asks the view model for a pre-order. Created ids from the view model's flows
 * become a book intent through serviceBehavior, while preOrderIds emissions show a dialog that
 * fires a refresh event for the choose-product page. The @CallSuper hooks extend the superclass's
 * afterInit, initListener and initObserver, so subclasses that override them must call super.
 */
package com.welvodor.calvovan.service.order.client.ui.activity.service

import androidx.activity.viewModels
import androidx.annotation.CallSuper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.binding3.ServerCartBottomBinding2
import app.order.pager.ServiceSerialPagerAdapter
import app.res5.LayoutIds
import app.res5.ViewIds
import app.viewbinding3.getSingleContentView
import app.viewbinding3.viewBinding
import com.welvodor.calvovan.base.bridge.event.EventHelper
import com.welvodor.calvovan.base.bridge.module.service.ServerPrimaryClassify
import com.welvodor.calvovan.base.bridge.module.service.intent.BookIntentData
import com.welvodor.calvovan.base.bridge.module.service.intent.SearchIntentData
import com.welvodor.calvovan.base.widget.HouseSearchView
import com.welvodor.calvovan.base.widget.HouseToolbar
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.base.widget.helper.DialogHelper
import com.welvodor.calvovan.base.widget.multistate.FrameStateLayout
import com.welvodor.calvovan.service.base.behavior.ServiceBehavior
import com.welvodor.calvovan.service.base.ui.widget.customer.ServerCartBottomLayout
import com.welvodor.calvovan.service.order.client.viewmodel.order.ServerOrderViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

/**
 * Base screen for choosing a product series, with the content laid out inside a cart bottom layout.
 */
@AndroidEntryPoint
@FlowPreview
@ExperimentalCoroutinesApi
abstract class BaseChooseSeriesActivity : CartBottomInjector() {

    /**
     * Binds against the activity's single content view, and every view lookup below goes through
     * its cartLayout.
     */
    private val binding by viewBinding { ServerCartBottomBinding2.bind(getSingleContentView(it)) }

    private val viewModel by viewModels<ServerOrderViewModel>()

    /**
     * Each view is found by id inside the cart layout's content, and only on first access, which
     * happens when the superclass calls the matching getter.
     */
    private val mStateLayout by lazy { binding.cartLayout.findContentView<FrameStateLayout>(ViewIds.stateLayout) }
    private val mToolbar by lazy { binding.cartLayout.findContentView<HouseToolbar>(ViewIds.toolbar) }
    private val mSearchView by lazy { binding.cartLayout.findContentView<HouseSearchView>(ViewIds.search_view) }
    private val mRecyclerView by lazy { binding.cartLayout.findContentView<RecyclerView>(ViewIds.srvb_rv_classify) }

    private val mViewPager by lazy { binding.cartLayout.findContentView<ViewPager2>(ViewIds.srvb_vp_specs) }

    private val mCartBottomLayout by lazy { binding.cartLayout }

    /**
     * Read lazily so the inherited serviceBehavior is only touched at first use, which is in
     * afterInit.
     */
    private val chargesTitle by lazy { serviceBehavior.chargesDialogTitle }

    override fun getLayoutRes() = LayoutIds.srvoc_activity_base_choose_series

    override fun getStateLayout(): FrameStateLayout {
        return mStateLayout
    }

    override fun getToolbar(): HouseToolbar {
        return mToolbar
    }

    override fun getSearchView(): HouseSearchView {
        return mSearchView
    }

    override fun getRecyclerView(): RecyclerView {
        return mRecyclerView
    }

    override fun getViewPager(): ViewPager2 {
        return mViewPager
    }

    override fun getCartBottomLayout(): ServerCartBottomLayout {
        return mCartBottomLayout
    }

    @CallSuper
    override fun afterInit() {
        super.afterInit()
        // The cart bottom gets the same serviceBehavior that later drives pre-order creation and
        // the book and search intents.
        getCartBottomLayout().setServiceBehavior(serviceBehavior)
        binding.cartLayout.setChargesTitle(chargesTitle)
    }

    @CallSuper
    override fun initListener() {
        super.initListener()

        // Each click starts a pre-order request; its outcome arrives through the flows collected
        // in initObserver, not through a return value here.
        binding.cartLayout.doNextBtnClick {
            viewModel.createPreOrder(serviceBehavior)
        }
    }

    @CallSuper
    override fun initObserver() {
        super.initObserver()

        viewModel.observeLoading(this)

        // Each emitted series id immediately starts booking for that series.
        viewModel.createdPreOrderIds.collectIn(this) { bookSeries(it) }

        // Each emission builds and shows a new dialog, and its callback sends the event that
        // refreshes the choose-product page.
        viewModel.preOrderIds.collectIn(this) {
            DialogHelper.showDialog(this, it, "我知道了") {
                EventHelper.refreshChooseProductPage()
            }.show()
        }
    }

    /**
     * If the intent lacks the "key_order_number" extra, an empty string is used, so BookIntentData
     * never receives null.
     */
    private fun bookSeries(productSeriesId: String) {
        serviceBehavior.onBookIntent(
            BookIntentData(
                productSeriesId,
                intent.getStringExtra("key_order_number") ?: ""
            )
        )
    }

    /**
     * The order number falls back to an empty string as in bookSeries, and the total price and
     * amount are read from the cart layout when the click happens.
     */
    override fun onConfirmClick() {
        serviceBehavior.onSearchIntent(
            SearchIntentData(
                intent.getStringExtra("key_order_number") ?: "",
                classifyId,
                binding.cartLayout.totalPrice,
                binding.cartLayout.totalAmount
            )
        )
    }

    /**
     * Builds the pager adapter from the classify list, handing it serviceBehavior plus this
     * activity's fragment manager and lifecycle.
     */
    override fun createPagerAdapter(list: List<ServerPrimaryClassify>): FragmentStateAdapter {
        return ServiceSerialPagerAdapter(
            list, serviceBehavior, supportFragmentManager, lifecycle
        )
    }

}

/*
 * Shows shared product categories in a pager above a bottom cart, then returns the chosen serials
 * to the caller as a parcelable list under "result_cart_list". Every view is looked up inside the
 * cart bottom layout's content area, not the activity root, and the base class drives setup
 * through initView, initListener, initObserver and afterInit. The next button asks
 * FenveNiaUpdateViewModel to add or update the warehouse: its cartDetailFlow sets the result and
 * finishes the screen, while messageFlow shows a confirm dialog. Confirm instead opens a search
 * screen for a result and relays that screen's list back in the same way.
 */
package com.welvodor.calvovan.service.order.client.ui.activity.parts.shared

import android.app.Activity
import android.content.Intent

import androidx.activity.viewModels
import androidx.annotation.CallSuper
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.calvovan.base.bridge.event.EventHelper
import com.welvodor.calvovan.base.bridge.module.service.ServerPrimaryClassify
import com.welvodor.calvovan.base.bridge.module.service.ServerSerial
import com.welvodor.calvovan.base.widget.HouseSearchView
import com.welvodor.calvovan.base.widget.HouseToolbar
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.helper.DialogHelper
import com.welvodor.calvovan.base.widget.multistate.FrameStateLayout
import com.welvodor.calvovan.service.base.ui.widget.customer.PartsCartBottomLayout
import com.welvodor.calvovan.service.base.viewmodel.FenveNiaUpdateViewModel
import com.welvodor.calvovan.service.order.client.R
import app.binding3.PartsCartBottomBinding2

import dagger.hilt.android.AndroidEntryPoint

import app.base.binding.ActivityResultFragment
import app.base.binding.RequestCodeGenerator
import app.order.pager.PartsProductPagerAdapter
import app.viewbinding3.viewBinding

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@Route(path = "/module_service_order_client/parts/shared/addProduct")
@AndroidEntryPoint
@FlowPreview
@ExperimentalCoroutinesApi
class AddSharedProductActivity : BaseSharedCartActivity() {

    /**
     * Bound with PartsCartBottomBinding2::bind; every view getter below goes through its
     * cartBottomView.
     */
    private val mBinding: PartsCartBottomBinding2 by viewBinding(PartsCartBottomBinding2::bind)

    /**
     * Lazy, so findContentView runs only on first access and the same RecyclerView is returned
     * every time after that.
     */
    private val mRecyclerView: RecyclerView by lazy {
        mBinding.cartBottomView.findContentView<RecyclerView>(R.id.srvb_rv_classify)
    }

    private val viewModel: FenveNiaUpdateViewModel by viewModels()

    /**
     * Unlike mRecyclerView, this getter and the ones below run findContentView again on each call.
     */
    override fun getStateLayout(): FrameStateLayout = run {
        mBinding.cartBottomView.findContentView<FrameStateLayout>(R.id.stateLayout)
    }

    override fun getViewPager(): ViewPager2 = run {
        mBinding.cartBottomView.findContentView<ViewPager2>(R.id.srvb_vp_product)
    }

    override fun getToolbar(): HouseToolbar = run {
        mBinding.cartBottomView.findContentView<HouseToolbar>(R.id.toolbar)
    }

    override fun getSearchView(): HouseSearchView = run {
        mBinding.cartBottomView.findContentView<HouseSearchView>(R.id.search_view)
    }

    override fun getCartBottomLayout(): PartsCartBottomLayout = run {
        mBinding.cartBottomView
    }

    override fun getLayoutRes() = R.layout.srvoc_activity_base_choose_product

    override fun getRecyclerView(): RecyclerView {
        return mRecyclerView
    }

    /**
     * Returned to the base class; the emergency screens use 3 and the fenveNia booking screen uses
     * 4.
     */
    override fun getBehaviorType(): Int = 5

    override fun afterInit() {
        // Calls super first, then gives the cart layout the same serviceBehavior that the pager
        // adapter receives.
        super.afterInit()
        getCartBottomLayout().setServiceBehavior(serviceBehavior)
    }

    override fun initListener() {
        super.initListener()
        // The next button does not finish the screen itself; the result is set only when
        // cartDetailFlow emits.
        mBinding.cartBottomView.doNextBtnClick {
            viewModel.addOrUpdateToWarehouse()
        }
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.cartDetailFlow.collectIn(this) { detail ->
            setResult(Activity.RESULT_OK, Intent().apply {
                putParcelableArrayListExtra(
                    "result_cart_list", arrayListOf(*(detail.serialList.toTypedArray()))
                )
            })
            finish()
        }
        viewModel.messageFlow.collectIn(this) {
            // Pressing the dialog button only posts the refresh event and leaves this screen open.
            DialogHelper.createConfirmDialog(this, it, "我知道了") {
                EventHelper.refreshChooseProductPage()
            }.show()
        }
    }

    @CallSuper
    override fun initView() {
        // The price is hidden when the behavior is selectable, and both settings are applied
        // before super.initView runs; overrides must still call this because of @CallSuper.
        mBinding.cartBottomView.setPriceInVisible(!serviceBehavior.isSelectable)
        mBinding.cartBottomView.setActionBtnText(serviceBehavior.cartNextButtonText)
        super.initView()
    }

    override fun onConfirmClick() {
        // Passes the current cart totals to the search screen under key_cart_price and
        // key_cart_amount.
        val resultIntent = Intent(
            this@AddSharedProductActivity,
            SearchAddSharedProductActivity::class.java
        ).apply {
            putExtras(
                bundleOf(
                    "key_cart_price" to getCartBottomLayout().totalPrice,
                    "key_cart_amount" to getCartBottomLayout().totalAmount
                )
            )
        }
        val fragmentManager = supportFragmentManager
        val activityResultFragment = ActivityResultFragment()
        // Increments the shared counter before launching, so each launch gets a new request code.
        RequestCodeGenerator.requestCode++
        activityResultFragment.startForResult(
            RequestCodeGenerator.requestCode, resultIntent
        ) {
            // A null intent or a missing extra falls back to an empty list, so the caller still
            // receives RESULT_OK with an empty "result_cart_list".
            val list = it?.getParcelableArrayListExtra<ServerSerial>(
                "result_cart_list"
            ) ?: emptyList()
            setResult(Activity.RESULT_OK, Intent().apply {
                putParcelableArrayListExtra(
                    "result_cart_list", arrayListOf(*(list.toTypedArray()))
                )
            })
            // Removes the helper fragment after finishing; commitAllowingStateLoss does not throw
            // if the activity state was already saved.
            finish()
            fragmentManager.beginTransaction()
                .remove(activityResultFragment)
                .commitAllowingStateLoss()
        }
        // Adds the helper fragment without a view after its callback is registered; the simple
        // class name is its tag.
        fragmentManager.beginTransaction()
            .add(activityResultFragment, ActivityResultFragment::class.java.simpleName)
            .commitAllowingStateLoss()
    }

    override fun createPagerAdapter(list: List<ServerPrimaryClassify>): FragmentStateAdapter {
        return PartsProductPagerAdapter(list, serviceBehavior, supportFragmentManager, lifecycle)
    }
}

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
import com.welvodor.calvovan.service.order.client.databinding.SrvocActivityBaseChooseProductBinding
import com.welvodor.calvovan.service.order.client.viewmodel.order.ServerOrderViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@AndroidEntryPoint
@FlowPreview
@ExperimentalCoroutinesApi
abstract class BaseChooseMachineSparesActivity : BaseCartBottomInjectingActivity() {

    private val mBinding by viewBindingActivity(SrvocActivityBaseChooseProductBinding::bind)
    private val viewModel: ServerOrderViewModel by viewModels()
    override fun afterInit() {
        super.afterInit()
        cartBottomLayout.setServiceBehavior(serviceBehavior)
    }

    /**
     * Subclasses that override must call this, or the hint, price visibility, action text and scan
     * hook are never applied.
     */
    @CallSuper
    override fun initView() {

        searchView.hint = serviceBehavior.searchHint()
        mBinding.srvocChooseProduct.setPriceInVisible(serviceBehavior.isShowPrice().not())
        mBinding.srvocChooseProduct.setActionBtnText(serviceBehavior.actionBtnText())

        super.initView()

        // The scan callback is registered only when the behavior supports scanning; scanned text
        // goes through the same search path as a typed keyword.
        if (serviceBehavior.isSupportScan()) {
            searchView.setOnScanCallback {
                searchKeyword(it)
            }
        }
    }

    /**
     * Opens search with no keyword, carrying the current cart totals so the search page starts
     * from the same cart state.
     */
    override fun onConfirmClick() {
        serviceBehavior.toSearch(
            SearchIntentData(
                totalPrice = cartBottomLayout.totalPrice,
                totalAmount = cartBottomLayout.totalAmount
            )
        )
    }

    fun searchKeyword(it: String?) {
        serviceBehavior.toSearch(
            SearchIntentData(
                totalPrice = cartBottomLayout.totalPrice,
                totalAmount = cartBottomLayout.totalAmount,
                keyword = it
            )
        )
    }

    override fun initListener() {
        super.initListener()
        mBinding.srvocChooseProduct.doNextBtnClick {
            viewModel.createPreOrder(serviceBehavior)
        }
    }

    override fun initObserver() {
        super.initObserver()

        viewModel.observeLoading(this)

        // Each pre-order id created from the next-button click leads straight to booking.
        viewModel.createdPreOrderIds.collectIn(this) {
            bookParts(it)
        }

        viewModel.preOrderIds.collectIn(this) {
            // Acknowledging this dialog refreshes the choose-product page.
            DialogHelper.createSingleButtonDialog(this, it, "我知道了") {
                EventHelper.refreshChooseProductPage()
            }.show()
        }
    }

    fun bookParts(it: String) {
        serviceBehavior.toBook(BookIntentData(it))
    }


    override val layoutRes: Int
        get() = R.layout.srvoc_activity_base_choose_product

    /**
     * These views are looked up lazily, on first use, because no content view exists yet while the
     * activity is being constructed.
     */
    override val stateLayout: FrameStateLayout by lazy {
        mBinding.srvocChooseProduct.findContentView(R.id.stateLayout)
    }
    override val leftRecyclerView: RecyclerView by lazy {
        mBinding.srvocChooseProduct.findContentView(R.id.srvb_rv_classify)
    }
    override val viewPager: ViewPager2 by lazy {
        mBinding.srvocChooseProduct.findContentView(R.id.srvb_vp_product)
    }
    override val toolbar: HouseToolbar by lazy {
        mBinding.srvocChooseProduct.findContentView(R.id.toolbar)
    }
    override val searchView: HouseSearchView by lazy {
        mBinding.srvocChooseProduct.findContentView(R.id.search_view)
    }
    /**
     * The bottom cart layout is the bound widget itself; the other views are found inside its
     * content.
     */
    override val cartBottomLayout: PartsCartBottomLayout by lazy {
        mBinding.srvocChooseProduct
    }
}

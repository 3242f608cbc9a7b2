/*
 * A shared choose-screen template that binds one layout, hands its views to the cart base class
 * through getter overrides, and ties the cart's next button to pre-order creation. The views are
 * looked up lazily inside the cart bottom layout. Tapping next asks the view model to create a
 * pre-order. Ids that arrive on createdPreOrderIds become a book intent on the service behavior,
 * while strings from preOrderIds are shown in a confirm dialog whose button posts a page refresh
 * event.
 */
package com.welvodor.calvovan.service.order.client.ui.activity.parts

import androidx.activity.viewModels
import androidx.annotation.CallSuper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.welvodor.calvovan.base.bridge.event.EventHelper
import com.welvodor.calvovan.base.bridge.module.service.intent.BookIntentData
import com.welvodor.calvovan.base.widget.HouseSearchView
import com.welvodor.calvovan.base.widget.HouseToolbar
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.base.widget.helper.DialogHelper
import com.welvodor.calvovan.base.widget.multistate.FrameStateLayout
import com.welvodor.calvovan.service.base.ui.widget.customer.PartsCartBottomLayout
import com.welvodor.calvovan.service.order.client.databinding.SrvocActivityBaseChooseProductBinding
import com.welvodor.calvovan.service.order.client.viewmodel.order.ServerOrderViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.res5.LayoutIds
import app.res5.ViewIds
import app.viewbinding3.viewBinding

/**
 * 点选（备件、大宗单机、老旧项目、停产单机）通用的首页模板。
 * 包含搜索、左侧分类+右侧列表联动、购物车及其它相关浮窗。
 *
 */
@FlowPreview
@ExperimentalCoroutinesApi
@AndroidEntryPoint
abstract class BaseChooseProductActivity : BaseCartPartsActivity() {
    val mBinding by viewBinding(SrvocActivityBaseChooseProductBinding::bind)
    val viewModel: ServerOrderViewModel by viewModels()

    /**
     * Each lookup runs once, on first access, and searches the content of srvocChooseProduct, so
     * it needs the binding to exist before any getter is called.
     */
    private val mStateLayout: FrameStateLayout by lazy {
        mBinding.srvocChooseProduct.findContentViewById(
            ViewIds.stateLayout
        )
    }

    //左边
    private val mRecyclerView: RecyclerView by lazy {
        mBinding.srvocChooseProduct.findContentViewById(ViewIds.srvb_rv_classify)
    }
    private val mViewPager: ViewPager2 by lazy {
        mBinding.srvocChooseProduct.findContentViewById(ViewIds.srvb_vp_product)
    }

    //tool bar
    private val mToolbar: HouseToolbar by lazy {
        mBinding.srvocChooseProduct.findContentViewById(ViewIds.toolbar)
    }

    //搜索框
    private val mSearchView: HouseSearchView by lazy {
        mBinding.srvocChooseProduct.findContentViewById(ViewIds.search_view)
    }

    //购物车悬浮窗
    private val mCartBottomLayout: PartsCartBottomLayout by lazy { mBinding.srvocChooseProduct }

    override fun getCartBottomLayout(): PartsCartBottomLayout = mCartBottomLayout

    /**
     * Runs the base set-up first, then hands the service behavior to the cart layout so the cart
     * acts for this screen's behavior.
     */
    override fun afterInit() {
        super.afterInit()
        getCartBottomLayout().setServiceBehavior(getServiceBehavior())
    }

    override fun initListener() {
        super.initListener()
        // The tap only starts pre-order creation, and booking then continues from the
        // createdPreOrderIds collector below.
        mBinding.srvocChooseProduct.doNextBtnClick {
            viewModel.createPreOrder(getServiceBehavior())
        }
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.observeLoading(this)
        // Each collected id string goes straight to submitBookIntent.
        viewModel.createdPreOrderIds.collectIn(this) {
            submitBookIntent(it)
        }
        viewModel.preOrderIds.collectIn(this) {
            // The emitted string becomes the dialog message, and confirming posts a refresh event
            // instead of reloading the data here.
            DialogHelper.showConfirm(this, it, "我知道了") {
                //刷新页面
                EventHelper.refreshChooseProductPage()
            }.show()
        }
    }

    /**
     * Wraps the ids string unchanged in BookIntentData and lets the service behavior carry out the
     * booking step.
     */
    fun submitBookIntent(entityIds: String) {
        getServiceBehavior().onBookIntent(
            BookIntentData(entityIds)
        )
    }

    /**
     * Hint, price visibility and button text are set before super.initView(), so subclasses that
     * override this must call super. Price is hidden when the behavior is not selectable: if
     * isSelectable is false, isPriceInVisible becomes true.
     */
    @CallSuper
    override fun initView() {
        getSearchView().setHint(getServiceBehavior().searchViewHint)
        mBinding.srvocChooseProduct.isPriceInVisible = !getServiceBehavior().isSelectable
        mBinding.srvocChooseProduct.setActionBtnText(getServiceBehavior().cartNextButtonText)
        super.initView()
    }

    override fun getLayoutRes() = LayoutIds.srvoc_activity_base_choose_product

    /**
     * These getters return the lazy views, so the base class's first call performs the lookup.
     */
    override fun getLeftRecyclerView(): RecyclerView = mRecyclerView

    override fun getSearchView(): HouseSearchView = mSearchView

    override fun getStateLayout(): FrameStateLayout = mStateLayout

    override fun getToolbar(): HouseToolbar = mToolbar

    override fun getViewPager(): ViewPager2 = mViewPager
}

/*
 * Base screen for choosing service items. A left list of primary classifies drives a vertical,
 * swipe-disabled pager whose pages come from subclasses, and a bottom cart bar shows the amount
 * and price held in a shared view model. Subclasses supply the views, the behavior type, the pager
 * adapter and the confirm action. The classify list is requested on every resume, on a refresh
 * event and on retry from the state layout. Each result seeds the cart totals from the first
 * classify, rebuilds both lists and restores the selection kept in the classify view model's
 * index.
 */
package com.welvodor.calvovan.service.order.client.ui.abs

import android.os.Bundle
import androidx.activity.viewModels
import androidx.annotation.CallSuper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.keyboard.KeyboardHeightHelper
import app.order.adapter.ClassifyAdapter
import app.res.style.ColorIds
import app.res5.LayoutIds
import app.statusbar.ActivityStatusBar
import app.statusbar.BarConfig
import com.welvodor.calvovan.base.bridge.data.remote.dto.DtoServiceClassifyListReq
import com.welvodor.calvovan.base.bridge.event.service.RefreshChooseProductPageEvent
import com.welvodor.calvovan.base.bridge.module.service.ServerPrimaryClassify
import com.welvodor.calvovan.base.lifecycle.EventBusLifecycleObserver
import com.welvodor.calvovan.base.widget.HouseSearchView
import com.welvodor.calvovan.base.widget.HouseToolbar
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLayoutState
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.base.widget.helper.configStateLayout
import com.welvodor.calvovan.base.widget.multistate.FrameStateLayout
import com.welvodor.calvovan.service.base.behavior.ServiceBehavior
import com.welvodor.calvovan.service.base.ui.widget.customer.AbsCartBottomLayout
import com.welvodor.calvovan.service.base.viewmodel.ServerAmountPriceViewModel
import com.welvodor.calvovan.service.order.client.viewmodel.classify.ServiceClassifyViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import order.inject.HiltCartBottomActivityBase
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import service.action.ServiceBehaviorFactory

@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
abstract class BaseCartBottomActivity : HiltCartBottomActivityBase() {

    /**
     * Feeds the per-classify counts on the left list and the cart totals shown in the bottom bar.
     */
    private val amountPriceVm: ServerAmountPriceViewModel by viewModels()
    protected val serviceClassifyVm: ServiceClassifyViewModel by viewModels()
    /**
     * One adapter instance is shared by the recycler view, the selection listener and each list
     * update.
     */
    private val leftAdapter: ClassifyAdapter by lazy { ClassifyAdapter() }

    // 默认的对应服务类型
    abstract fun getBehaviorType(): Int
    abstract fun getToolbar(): HouseToolbar
    abstract fun getSearchView(): HouseSearchView

    // 总行为
    protected val serviceBehavior: ServiceBehavior by lazy { ServiceBehaviorFactory.behaviorFor(getBehaviorType()) }

    // 默认的页面标题
    private val chooseSeriesTitle: String by lazy { serviceBehavior.serviceDesc }

    // 父分类标识
    protected val classifyId: String by lazy {
        // A missing extra becomes an empty id, which is still sent in the request built in
        // requestClassifyList.
        intent.getStringExtra("key_classify_id").orEmpty()
    }

    abstract fun getStateLayout(): FrameStateLayout

    abstract fun getRecyclerView(): RecyclerView

    abstract fun getViewPager(): ViewPager2

    abstract fun getCartBottomLayout(): AbsCartBottomLayout

    @CallSuper
    override fun initListener() {
        // The state layout's retry action re-runs the same request used on resume.
        getStateLayout().configStateLayout(requestBlock = {
            requestClassifyList()
        })

        leftAdapter.setOnSelectedListener {
            // The index is kept in the view model so handleClassifyList can reselect the same
            // position after a reload. Passing false makes the pager jump without animation.
            serviceClassifyVm.index = it
            getViewPager().setCurrentItem(it, false)
        }

        // Text input is disabled in initView, so the search view only acts as a button for the
        // confirm action.
        getSearchView().doOnClick {
            onConfirmClick()
        }
    }

    @CallSuper
    override fun initObserver() {
        // Each collector is bound to this activity through collectIn.
        amountPriceVm.classifyAmountMapFlow.collectIn(this) { leftAdapter.setCounts(it) }
        amountPriceVm.cartTotalAmountFlow.collectIn(this) { getCartBottomLayout().totalAmount = it }
        amountPriceVm.cartTotalPriceFlow.collectIn(this) { getCartBottomLayout().setTotalPrice(it) }

        serviceClassifyVm.observeLoading(this)
        serviceClassifyVm.observeLayoutState(getStateLayout(), this)
        // Every emitted list rebuilds the whole screen through handleClassifyList.
        serviceClassifyVm.primaryClassifies.collectIn(this) { handleClassifyList(it) }
    }

    @CallSuper
    override fun initView() {
        // 键盘切换工具类处理
        KeyboardHeightHelper.attachToActivity(this)
        getRecyclerView().apply {
            layoutManager = LinearLayoutManager(this@BaseCartBottomActivity)
            adapter = leftAdapter
        }
        getSearchView().disableEditInput()
        // The title reads serviceBehavior, so getBehaviorType must already return a valid type
        // when initView runs.
        getToolbar().setTitleContent(chooseSeriesTitle)
    }

    // 获取服务最外层大分类
    protected open fun requestClassifyList() {
        serviceClassifyVm.getPrimaryClassifyList(serviceBehavior, DtoServiceClassifyListReq(classifyId))
    }

    private fun updateLeftList(list: List<ServerPrimaryClassify>) {
        leftAdapter.setList(list)
    }

    protected abstract fun createPagerAdapter(list: List<ServerPrimaryClassify>): FragmentStateAdapter

    /**
     * The selection is applied last, after setList has replaced the adapter's data.
     */
    private fun handleClassifyList(list: List<ServerPrimaryClassify>) {
        // 默认处理第一个的总额
        list.firstOrNull().updateTotal()

        // 更新左侧列表
        updateLeftList(list)

        // 更新右侧列表
        setupPager(list)

        // 刷新左侧列表默认选中
        leftAdapter.selectPosition(serviceClassifyVm.index)
    }

    private fun setupPager(list: List<ServerPrimaryClassify>) {
        getViewPager().apply {
            // A new adapter is created for each result, so the pages are rebuilt rather than
            // updated.
            adapter = createPagerAdapter(list)
            orientation = ViewPager2.ORIENTATION_VERTICAL
            isUserInputEnabled = false //禁止滑动
            if (list.isNotEmpty()) {
                // Keeps every page alive. For example, 4 classifies give a limit of 4. An empty
                // list keeps the previous limit, because ViewPager2 rejects 0.
                offscreenPageLimit = list.size
            }
        }
    }

    // 列表页面更新价格的地方
    private fun ServerPrimaryClassify?.updateTotal() {
        // A null receiver, from an empty list, leaves the previous cart totals unchanged.
        this?.apply {
            amountPriceVm.setCartTotalAmount(totalAmount)
            amountPriceVm.setCartTotalPrice(totalPriceInfo)
        }
    }

    protected abstract fun onConfirmClick()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The event-bus observer follows this activity's lifecycle so that
        // refreshChooseProductPage can receive events.
        lifecycle.addObserver(EventBusLifecycleObserver())
    }

    /**
     * The list is reloaded on every resume, including the first start and each return from another
     * screen.
     */
    override fun onResume() {
        super.onResume()
        // 请求数据
        requestClassifyList()
    }

    /**
     * 刷新选择商品页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshChooseProductPage(event: RefreshChooseProductPageEvent) {
        // Delivered on the main thread, so the reload's view updates start there.
        requestClassifyList()
    }

    override fun getStatusBarConfig(): BarConfig = ActivityStatusBar(
        getColor(ColorIds.common_white),
        this
    )

    override fun getLayoutRes(): Int = LayoutIds.srvoc_activity_base_choose_series

    @CallSuper
    override fun afterInit() {
    }

}

/*
 * Shows a customer's service orders as a tabbed pager of five fixed status categories, with an
 * optional statement entry in the toolbar for sign-customer accounts. initData builds the tab list
 * and wires the ViewPager2 adapter, the page callback and the TabLayoutMediator. The mediator's
 * titles and the callback both read mTabList by position, and the callback records the chosen id
 * in selectedClassifyId. The statement entry's visibility comes from the view model's
 * confirmStateFlow, which is refreshed on every resume.
 */
package com.welvodor.calvovan.service.order.client.ui.activity

import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayoutMediator
import com.welvodor.calvovan.base.bridge.common.net.request.CollectInfoReq
import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import com.welvodor.calvovan.base.bridge.module.serve.ServeClassify
import com.welvodor.calvovan.base.bridge.utils.ServiceOrderJumpUtil
import com.welvodor.calvovan.base.utils.LayoutInflateUtil
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.external.statistics.StatisticsJavaUtil
import com.welvodor.calvovan.service.order.client.viewmodel.StatementViewModel
import app.binding3.TabPagerBinding
import app.order.adapter.ServeCategoryPagerAdapter
import app.order.hilt2.MyServiceActivityInjector
import app.res5.LayoutIds
import app.res5.ViewIds
import app.viewbinding3.viewBinding
import app.context.setOnSafeClickListener
import app.context.setVisibleOrGone
import dagger.hilt.android.AndroidEntryPoint
import kotlin.Lazy
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@AndroidEntryPoint
@Route(path = "/module_service_order_client/myService")
@ExperimentalCoroutinesApi
@FlowPreview
class MyServiceActivity : MyServiceActivityInjector() {

    private val mBinding: TabPagerBinding by viewBinding(TabPagerBinding::bind)

    private val viewModelLazy = viewModels<StatementViewModel>()

    /**
     * Backs mTabList. It is filled only once, just before the mediator is first attached.
     */
    private val tabListLazy: Lazy<MutableList<ServeClassify>> = lazy { mutableListOf() }

    private var statusView: TextView? = null

    /**
     * The mediator resolves tab titles by indexing mTabList, so the list must already hold the
     * tabs when attach() runs.
     */
    private val tabLayoutMediatorLazy: Lazy<TabLayoutMediator> = lazy {
        TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager) { tab, position ->
            tab.text = mTabList[position].name
        }
    }

    private val pageChangeCallbackLazy: Lazy<ViewPager2.OnPageChangeCallback> = lazy {
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                selectedClassifyId = mTabList[position].id
            }
        }
    }

    /**
     * -1 means no page has been selected yet, so setupViewPager positions by the intent's order
     * type instead.
     */
    private var selectedClassifyId: Int? = -1

    private val typeLazy = lazy {
        // The default 0 equals the id of the first tab, so a missing extra opens that tab.
        intent.getIntExtra("key_order_type", 0)
    }

    override fun getLayoutId() = LayoutIds.srvoc_activity_my_service

    override fun reportStatistics() =
        StatisticsJavaUtil.collectInfo(CollectInfoReq.toReqList(CollectInfoReq.ORDER))

    override fun bindClickListeners() {
        mBinding.toolbar.rightExtraView.setOnSafeClickListener {
            onStatementClick()
        }
    }

    override fun initObserver() {
        viewModel.observeLoading(this)
        // The first flag shows or hides the whole toolbar extra area. The second affects only the
        // status text, and statusView is null unless addStatementTitle inflated it.
        viewModel.confirmStateFlow.collectIn(this) { pair ->
            val redDotVisible = pair.first
            val statementVisible = pair.second
            mBinding.toolbar.rightExtraView.setVisibleOrGone(redDotVisible)
            statusView?.setVisibleOrGone(statementVisible)
        }
    }

    override fun initData() {
        super.initData()
        addStatementTitle()
        setupViewPager(buildTabList())
    }

    /**
     * Builds five tabs with ids 0 to 4. setupViewPager matches these ids against the order type or
     * the last selected id.
     */
    private fun buildTabList(): MutableList<ServeClassify> {
        val list: MutableList<ServeClassify> = mutableListOf()
        list.add(ServeClassify(0, "", "全部", 0))
        list.add(ServeClassify(1, "1", "已提交", 0))
        list.add(ServeClassify(2, "12", "服务/配送中", 0))
        list.add(ServeClassify(3, "16", "待验收/收货", 0))
        list.add(ServeClassify(4, "20", "待评价", 0))
        return list
    }

    private fun setupViewPager(list: MutableList<ServeClassify>) {
        // 已选过分类时定位到该分类，否则按传入的订单类型定位，找不到时选中第一页
        var index = 0
        // For example, an order type of 3 selects index 3. A type of 9 matches no id, so the index
        // stays 0.
        if (selectedClassifyId == -1) {
            for (i in list.indices) {
                if (list[i].id == type) {
                    index = i
                    break
                }
            }
        } else {
            for (i in list.indices) {
                if (list[i].id == selectedClassifyId) {
                    index = i
                    break
                }
            }
        }

        mBinding.viewPager.adapter =
            ServeCategoryPagerAdapter(list, supportFragmentManager, lifecycle)
        // Registered before setCurrentItem, so the jump to index reaches onPageSelected and
        // updates selectedClassifyId.
        mOnPageChangeCallback.let {
            mBinding.viewPager.registerOnPageChangeCallback(it)
        }
        // The guard keeps a repeated call from attaching twice or appending the tabs again.
        if (!tabLayoutMediator.isAttached) {
            mTabList.addAll(list)
            tabLayoutMediator.attach()
        }
        mBinding.viewPager.setCurrentItem(index, false)
        // With five tabs the limit is 5, so every page stays alive. The floor of 1 avoids 0, which
        // ViewPager2 rejects.
        mBinding.viewPager.offscreenPageLimit = (mBinding.viewPager.adapter?.itemCount ?: 1).coerceAtLeast(1)
    }

    private fun addStatementTitle() {
        // Only sign-customer accounts get the statement entry. For other accounts statusView stays
        // null and the observer's update of it does nothing.
        if (LoginHelper.isSignCustomerRole()) {
            mBinding.toolbar.rightExtraView.setVisibleOrGone(true)
            val view = LayoutInflateUtil.inflate(LayoutIds.srvoc_layout_title_statement)
            val params =
                FrameLayout.LayoutParams(WRAP_CONTENT, MATCH_PARENT)
                    .apply {
                        gravity = Gravity.CENTER
                    }
            statusView = view.findViewById(ViewIds.srvoc_tv_statement_status)
            mBinding.toolbar.rightExtraView.addView(view, params)
            // Stretches the extra area to the toolbar's height so the centred, match-parent
            // statement view fills it vertically.
            with(mBinding.toolbar.rightExtraView) {
                layoutParams = layoutParams.apply {
                    height = MATCH_PARENT
                }
            }
        }
    }

    override fun onDestroy() {
        // Accessing the lazy here creates the callback if it was never built, and then unregisters
        // it from the pager.
        mBinding.viewPager.unregisterOnPageChangeCallback(mOnPageChangeCallback)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // 判断是否是顾客登录，如果是顾客登录，判断是否显示红点
        if (LoginHelper.isSignCustomerRole()) {
            // The result reaches the UI through confirmStateFlow in initObserver.
            viewModel.getStatementRedDot()
        }
    }

    private val mTabList: MutableList<ServeClassify> by tabListLazy

    private val viewModel: StatementViewModel by viewModelLazy

    private val tabLayoutMediator: TabLayoutMediator by tabLayoutMediatorLazy

    private val mOnPageChangeCallback: ViewPager2.OnPageChangeCallback by pageChangeCallbackLazy

    private val type: Int by typeLazy

    private fun onStatementClick() {
        ServiceOrderJumpUtil.jumpStatementListActivity()
    }
}

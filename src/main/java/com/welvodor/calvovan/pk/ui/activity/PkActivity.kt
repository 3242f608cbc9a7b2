/*
 * Shows three product comparison lists (the user's own, browsing history and a recommended or
 * popular set) stacked in one scroll view, with a TabLayout kept in step with the scroll position
 * in both directions. The shared touchState flag decides which side leads: a finger on a tab lets
 * tab selection scroll the view, otherwise scrolling picks the tab. loadData and EventBus
 * refreshes call viewModel.getAllPkList; each pkGroupFlow emission rebuilds the three adapters,
 * adds or removes tabs and reports checked counts back to the view model, whose totalCountLiveData
 * drives the start button and the nine-item limit. The start button batch-adds checked history and
 * recommended items, reloads, then opens the parameter comparison page.
 */
package com.welvodor.calvovan.pk.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.get
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPkProductListReq
import com.welvodor.calvovan.base.bridge.detail.entity.DetailTitleEntity
import com.welvodor.calvovan.base.bridge.event.pk.RefreshListEvent
import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import com.welvodor.calvovan.base.bridge.module.pk.MultiProduct
import com.welvodor.calvovan.base.bridge.module.selection.Product
import com.welvodor.calvovan.base.bridge.utils.PkJumpUtil
import com.welvodor.calvovan.base.lifecycle.EventBusLifecycleObserver
import com.welvodor.calvovan.base.utils.EngineerInfoBinding
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.base.widget.controller.observeListStatus
import app.databinding.FragmentUserPkBinding
import com.welvodor.calvovan.pk.viewmodel.PkViewModel
import app.pk.adapter.MultiProductAdapter
import app.pk.di.PkInjectActivity
import pkresources.DrawableIds
import app.product.res.LayoutIds
import app.product.res.ViewIds
import baseresources.DrawableIds as StyleDrawableIds
import app.recyclerview.DividerDecoration
import app.recyclerview.setLinearLayout
import app.context.setVisibleOrGone
import app.toast.ToastHelper
import app.viewbinding3.getSingleContentView
import app.viewbinding3.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 用户的pk列表页
 */
@ExperimentalCoroutinesApi
@FlowPreview
@AndroidEntryPoint
@Route(path = "/module_pk/list")
class PkActivity : PkInjectActivity() {

    companion object {
        /**
         * Chosen once, when the companion is initialised; the same value is the third tab's text
         * and a branch key in onTabSelected and findTabIndex, so these must stay equal.
         */
        private val rankTabTitle =
            if (EngineerInfoBinding.isJp()) "热门对比" else "推荐对比"
        /**
         * Initial tab order. The history and third tabs may later be removed and reinserted, so
         * tabs are always found by their text, never by a fixed index.
         */
        private val tabTitles = listOf("我的对比", "浏览历史", rankTabTitle)

        /**
         * 1 means scrolling drives tab selection; 2 means a finger is on a tab and scroll events
         * are ignored. It lives in the companion, so every instance shares it.
         */
        private var touchState = 1

    }

    /**
     * Filled by ARouter.inject in initView; used for every list load and every jump.
     */
    @Autowired(name = "pkClassId")
    @JvmField
    var pkClassId: String = ""

    @Autowired(name = "detailTitleEntity")
    @JvmField
    var detailTitleEntity: DetailTitleEntity? = null

    /**
     * Screen Y of the scroll view, measured on the first scrollToTab call; 0 means not measured
     * yet.
     */
    private var scrollOffset = 0 //滚动的偏移量


    private val mBinding by viewBinding { FragmentUserPkBinding.bind(getSingleContentView(it)) }

    private val viewModel by viewModels<PkViewModel>()

    /**
     * Adapters map to types 1, 2 and 3 in setItemChecked, toggleItemSelection and the MultiProduct
     * itemType.
     */
    private val myPkAdapter by lazy { MultiProductAdapter() }
    private val historyPkAdapter by lazy { MultiProductAdapter() }
    private val recommendPkAdapter by lazy { MultiProductAdapter() }
    override fun getLayoutId(): Int {
        return LayoutIds.pk_activity
    }

    override fun initView() {
        // Must run before loadData reads pkClassId and before any jump reads detailTitleEntity.
        ARouter.getInstance().inject(this)
        tabTitles.forEach { title ->
            mBinding.pkTabs.addTab(mBinding.pkTabs.newTab().setText(title))
        }

        mBinding.userMyPkList.setLinearLayout(myPkAdapter, 2) {
            it.addItemDecoration(DividerDecoration(this@PkActivity).apply {
                setDivider(StyleDrawableIds.base_rv_1dp_vertical_margin_divider)
                setDrawLastDivider(false)
            })
        }
        mBinding.userHistoryPkList.setLinearLayout(historyPkAdapter, 2) {
            it.addItemDecoration(DividerDecoration(this@PkActivity).apply {
                setDivider(StyleDrawableIds.base_rv_1dp_vertical_margin_divider)
                setDrawLastDivider(false)
            })
        }
        mBinding.userRecommendPkList.setLinearLayout(recommendPkAdapter, 2) {
            it.addItemDecoration(DividerDecoration(this@PkActivity).apply {
                setDivider(StyleDrawableIds.base_rv_1dp_vertical_margin_divider)
                setDrawLastDivider(false)
            })
        }
        // Header text follows the same choice as rankTabTitle.
        if (EngineerInfoBinding.isJp()) {
            mBinding.recommendHeader.text = "热门对比"
        } else {
            mBinding.recommendHeader.text = "推荐对比"
        }
    }

    override fun initListener() {
        // Touch listeners are attached only to the tab views that exist at this point.
        setupTabTouchListeners()

        mBinding.pkTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // A selection made by selectTabByTitle during scrolling must not scroll the view
                // again, or the two listeners would feed each other.
                if (touchState == 1) return
                // Each branch scrolls to the section's top on screen, raised by its top margin;
                // scrollToTab turns that into a scroll distance.
                when (tab.text) {
                    "我的对比" -> scrollToTab(getViewTopOnScreen(mBinding.userMyPk))
                    "浏览历史" -> scrollToTab(getViewTopOnScreen(mBinding.userHistoryPk))
                    rankTabTitle -> scrollToTab(getViewTopOnScreen(mBinding.userRecommendPk))
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        // Maps scrollY to a section. Example: my section margins 10+10 and height 400 give a
        // bottom of 420, so scrollY 0..420 selects the first tab; a history section of 10+300+10
        // gives 740, so 421..740 selects history and anything above selects the third tab.
        mBinding.userScrollList.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
            if (touchState == 2) return@OnScrollChangeListener
            when (scrollY) {
                in 0..getMyTabBottom() -> selectTabByTitle("我的对比")
                in (getMyTabBottom() + 1)..getHistoryTabBottom() -> selectTabByTitle("浏览历史")
                in (getHistoryTabBottom() + 1)..Int.MAX_VALUE -> selectTabByTitle(rankTabTitle)
            }
        })

        mBinding.toolbar.setRightClickListener {
            PkJumpUtil.jumpPkManageActivity(pkClassId)
        }
        mBinding.pkRefreshLayout.setOnRefreshListener {
            //刷新所有pk数据
            refreshPkData()
        }
        mBinding.specialButton.setOnLeftClick {
            //跳转到modal添加页
            PkJumpUtil.jumpAddModelActivity(pkClassId, "", detailTitleEntity)
        }


        // Only history and recommended checks are sent here; checks in the user's own list were
        // already stored through selectPkList in toggleItemSelection.
        mBinding.specialButton.setOnRightClick {
            //开始对比, 获取推荐记录和历史记录数据productIDList
            val productIDList =
                getCheckedRecommendIds() + getCheckedHistoryIds()
            // With nothing checked, go straight to the parameter page; otherwise batchAddPk's
            // result flow reloads the lists and then jumps.
            if (productIDList.isEmpty()) {
                jumpToPkParams(pkClassId,detailTitleEntity)
            } else {
                viewModel.batchAddPk(productIDList)
            }
        }

        myPkAdapter.setOnItemChildClickListener { adapter, itemView, position ->
            when (itemView.id) {
                //更换型号
                ViewIds.tv_change -> {
                    // The item is treated as a MultiProduct; its product supplies pkId plus the
                    // serial and product ids for the change-model request.
                    val product: MultiProduct = myPkAdapter.getItem(position) as MultiProduct
                    val pkProduct = product.product
                    PkJumpUtil.jumpChangeModelActivity(
                        pkProduct.pkId,
                        JaPkProductListReq(
                            LoginHelper.getUserId(),
                            pkProduct.serialId,
                            pkProduct.id,
                            "",
                            0,
                            0,
                        )
                    )
                }
            }
        }

        bindItemClickListeners()
    }

    override fun initObserver() {
        viewModel.observeLoading(this)
        viewModel.observeListStatus(mBinding.pkRefreshLayout, this)

        // Each emission replaces all three lists; each on*Loaded also resets its checked count in
        // the view model.
        viewModel.pkGroupFlow.collectIn(this) { pkGroup ->
            // 处理不同类型的数据
            onMyPkLoaded(pkGroup.myPkList)
            onHistoryPkLoaded(pkGroup.historyPkList)
            onRecommendPkLoaded(pkGroup.recommendPkList)
        }

        viewModel.apply {
            // A null total is ignored, so the button keeps its last state.
            totalCountLiveData.observe(this@PkActivity) {
                it?.let { updateStartButton(it) }
            }
            //批量加入pk后，刷新pk列表
            batchAddPkResultFlow.collectIn(this@PkActivity) {
                // Every batch-add result starts a separate full reload; the lists are redrawn when
                // data arrives, and the jump happens even when pkGroup is null.
                viewModel.refreshAllPkList(pkClassId).observe(this@PkActivity) { pkGroup ->
                    if (pkGroup != null) {
                        onMyPkLoaded(pkGroup.myPkList)
                        onHistoryPkLoaded(pkGroup.historyPkList)
                        onRecommendPkLoaded(pkGroup.recommendPkList)
                    }

                    jumpToPkParams(pkClassId,detailTitleEntity)

                }
            }
        }

    }

    override fun loadData() {
        //请求三个列表的数据
        refreshPkData()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupTabTouchListeners() {
        // Child 0 of the TabLayout holds the tab views; if it is not a ViewGroup, no listeners are
        // set and touchState stays 1.
        val tabLayout = mBinding.pkTabs[0] as? ViewGroup ?: return
        for (i in 0 until tabLayout.childCount) {
            tabLayout[i].setOnTouchListener { _, event ->
                when (event.action) {
                    // Set on press so that the onTabSelected that follows is allowed to scroll.
                    MotionEvent.ACTION_DOWN -> touchState = 2
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        // Reset after 300 ms, so scroll events from the tab-driven scroll do not
                        // reselect tabs in the meantime.
                        mBinding.userScrollList.postDelayed({ touchState = 1 }, 300)
                    }
                }
                // Returning false lets the tab still handle the click and select itself.
                false // 继续传递事件，不拦截
            }
        }
    }


    /**
     * pos must be a valid index in the chosen adapter's data. The count is recomputed from the
     * whole list, not adjusted by one, so repeated calls give the same total.
     */
    private fun setItemChecked(
        type: Int,
        isChecked: Boolean,
        pos: Int
    ) {
        when (type) {
            1 -> {
                myPkAdapter.data[pos].isChecked = isChecked
                myPkAdapter.notifyItemChanged(pos)
                viewModel.setFirstCount(myPkAdapter.data.count { it.isChecked })
            }

            2 -> {
                historyPkAdapter.data[pos].isChecked = isChecked
                historyPkAdapter.notifyItemChanged(pos)
                viewModel.setSecondCount(historyPkAdapter.data.count { it.isChecked })
            }

            3 -> {
                recommendPkAdapter.data[pos].isChecked = isChecked
                recommendPkAdapter.notifyItemChanged(pos)
                viewModel.setThirdCount(recommendPkAdapter.data.count { it.isChecked })
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycle.addObserver(EventBusLifecycleObserver())
    }

    private fun getHistoryTabBottom(): Int {
        // Measured from the top of the scroll content: the my section's full extent plus the
        // history section's margins and height.
        return getMyTabBottom() + ((mBinding.userHistoryPk.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin
            ?: 0) + mBinding.userHistoryPk.height + ((mBinding.userHistoryPk.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin
            ?: 0)
    }

    private fun getMyTabBottom(): Int {
        // Top margin plus height plus bottom margin; a missing MarginLayoutParams counts as zero
        // margins.
        return ((mBinding.userMyPk.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin
            ?: 0) + mBinding.userMyPk.height + ((mBinding.userMyPk.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin
            ?: 0)
    }

    private fun getViewTopOnScreen(view: View): Int {
        val location = IntArray(2)
        // location[1] is the view's Y on screen; subtracting the top margin includes the margin in
        // the scroll target.
        view.getLocationOnScreen(location)
        return location[1] - ((view.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin
            ?: 0)
    }


    /**
     * The checkbox's current state decides the direction: a checked box gets unchecked. Own-list
     * items are first changed through the view model and updated locally only when its LiveData
     * emits; history and recommended items change locally at once.
     */
    private fun toggleItemSelection(adapterType: Int, itemView: View, pos: Int) {
        val checkBox: CheckBox = itemView.findViewById(ViewIds.user_cb_item)

        val product = when (adapterType) {
            1 -> myPkAdapter.getItem(pos).product
            2 -> historyPkAdapter.getItem(pos).product
            3 -> recommendPkAdapter.getItem(pos).product
            else -> return
        }

        if (checkBox.isChecked) {
            if (adapterType == 1) {
                viewModel.unSelectPkList(listOf(product.pkId)).observe(this) {
                    setItemChecked(adapterType, false, pos)
                }
            } else {
                setItemChecked(adapterType, false, pos)
            }
        } else {
            // Checked only when adding: a total of 9 blocks the 10th item, and removing is always
            // allowed.
            if (isPkLimitReached()) {
                ToastHelper.showPlainFormattedText("已经超过9款产品了~")
                return
            }
            if (adapterType == 1) {
                viewModel.selectPkList(listOf(product.pkId)).observe(this) {
                    setItemChecked(adapterType, true, pos)
                }
            } else {
                setItemChecked(adapterType, true, pos)
            }

        }
    }

    private fun bindItemClickListeners() {
        myPkAdapter.apply {
            setOnItemClickListener { adapter, itemView, pos ->
                toggleItemSelection(1, itemView, pos)
            }
        }
        historyPkAdapter.apply {
            setOnItemClickListener { adapter, itemView, pos ->
                toggleItemSelection(2, itemView, pos)
            }
        }
        recommendPkAdapter.apply {
            setOnItemClickListener { adapter, itemView, pos ->
                toggleItemSelection(3, itemView, pos)
            }
        }
    }


    /**
     * 获得历史记录列表中被选中的ID
     */
    private fun getCheckedHistoryIds(): MutableList<String> {
        // Sends product.id, while own-list selection uses pkId.
        return historyPkAdapter.data.filter { it.isChecked }.map {
            it.product.id
        }.toMutableList()
    }


    /**
     * 根据数量更新底部按钮
     */
    private fun updateStartButton(count: Int) {
        // Example: count 0 shows plain text, count 3 shows the count in brackets. The button is
        // enabled only from 2 upward, so with 1 it shows the count but stays disabled.
        if (count <= 0) {
            mBinding.specialButton.setRightText("开始对比")
        } else {
            mBinding.specialButton.setRightText("开始对比($count)")
        }
        mBinding.specialButton.setRightEnabled(count > 1)
    }


    private fun isPkLimitReached(): Boolean {
        // A total not yet set counts as 0.
        return (viewModel.totalCountLiveData.value ?: 0) >= 9
    }

    private fun refreshPkData() {
        viewModel.getAllPkList(pkClassId)
    }

    private fun getCheckedRecommendIds(): MutableList<String> {
        return recommendPkAdapter.data.filter { it.isChecked }.map {
            it.product.id
        }.toMutableList()
    }

    private fun scrollToTab(position: Int) {
        if (scrollOffset == 0) {
            val location = IntArray(2)
            mBinding.userScrollList.getLocationOnScreen(location)
            scrollOffset = location[1]
        }
        // Converts a screen Y into a scroll distance. Example: scroll view top at 200 and section
        // top at 900 give 700; a section above the viewport gives a negative value and scrolls up.
        val roop = position - scrollOffset // 计算正确的滚动位置.

        //惯性滚动
        mBinding.userScrollList.fling(roop)

        // 流滑动
        mBinding.userScrollList.smoothScrollBy(0, roop, 50)
    }

    /**
     * Runs on the main thread for every RefreshListEvent.PK and reloads all three lists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshList(refreshListEvent: RefreshListEvent.PK) {
        refreshPkData()
    }

    private fun selectTab(tabIndex: Int) {
        mBinding.pkTabs.selectTab(mBinding.pkTabs.getTabAt(tabIndex))
    }

    private fun selectTabByTitle(tabTitle: String) {
        val tabIndex = findTabIndex(tabTitle)
        // An unknown title leaves the selection unchanged.
        if (tabIndex != -1) selectTab(tabIndex)
    }

    /**
     * 更新主标签
     */
    private fun updatePrimaryLabel(primaryLabel: TextView, pkDatas: List<Product>) {
        // The label shows the first product's pkClassName; with an empty list or a null or empty
        // name, the background is cleared and the text becomes empty.
        val primaryName = pkDatas.firstOrNull()?.pkClassName
        val isLabelVisible = primaryName.isNullOrEmpty()
        if (isLabelVisible) {
            primaryLabel.background = null
        } else {
            primaryLabel.setBackgroundResource(DrawableIds.pk_primary_bg)
        }
        primaryLabel.text = primaryName
    }

    /**
     * 设置我的pk 列表
     */
    private fun setMyPkList(myPkList: MutableList<MultiProduct>) {
        // When empty, only the header and background go; unlike the other two sections, this one
        // stays visible.
        mBinding.userMyPkHeader.setVisibleOrGone(myPkList.isNotEmpty())
        if (myPkList.isNotEmpty())
            mBinding.userMyPk.setBackgroundResource(DrawableIds.pk_rv_item_bg)
        else
            mBinding.userMyPk.background = null
        myPkAdapter.setList(myPkList)

    }


    /**
     * 当历史pk数据加载后处理
     */
    private fun onHistoryPkLoaded(pks: List<Product>) {

        // Keeps the history tab in step with the data: removed when the list is empty, reinserted
        // after the first tab when it has data, or appended if that tab is missing. addTab with
        // false adds the tab without selecting it, so no scroll is started.
        if (pks.isEmpty()) {
            findTabIndex("浏览历史").takeIf { it != -1 }?.let {
                mBinding.pkTabs.removeTabAt(it)
            }
        } else {
            if (!hasTab("浏览历史")) {
                val tabIdx = findTabIndex("我的对比")
                when (tabIdx) {
                    -1 -> mBinding.pkTabs.addTab(
                        mBinding.pkTabs.newTab().setText("浏览历史"),
                        false
                    )

                    else -> mBinding.pkTabs.addTab(
                        mBinding.pkTabs.newTab().setText("浏览历史"),
                        tabIdx + 1,
                        false
                    )
                }
            }
        }
        // The tab strip is hidden when only one tab remains.
        mBinding.pkTabs.setVisibleOrGone(mBinding.pkTabs.tabCount != 1)
        mBinding.userHistoryPk.setVisibleOrGone(pks.isNotEmpty())
        //更新历史列表

        val allData = pks.map {
            // The initial check state comes from the server's isSelected flag, and the count below
            // is reset from it.
            MultiProduct(product = it, itemType = 2, isChecked = it.isSelected)
        }.toMutableList()
        //更新主标签
        updatePrimaryLabel(mBinding.historyPrimary, pks)
        //更新列表
        historyPkAdapter.setList(allData)
        //更新相对应的对比数据
        viewModel.setSecondCount(pks.count { it.isSelected })
    }

    /**
     * 当"我的pk"数据加载后处理
     */
    private fun onMyPkLoaded(myPks: List<Product>) {
        // 更新我的pk列表
        val allData = myPks.map {
            MultiProduct(product = it, itemType = 1, isChecked = it.isSelected)
        }.toMutableList()
        setMyPkList(allData)
        // 更新mypk的主标签
        updatePrimaryLabel(mBinding.myPrimary, myPks)
        //设置被选中的数量
        viewModel.setFirstCount(myPks.count { it.isSelected })
    }

    /**
     * 当"推荐pk"数据加载后处理
     */
    private fun onRecommendPkLoaded(recommendPks: List<Product>) {
        if (recommendPks.isEmpty()) {
            findTabIndex(rankTabTitle).takeIf { it != -1 }?.let {
                mBinding.pkTabs.removeTabAt(it)
            }
        } else {
            if (!hasTab(rankTabTitle)) {
                // Inserted after the history tab; without history it is appended, which puts it
                // after the first tab when that is the only one.
                val tabIdx = findTabIndex("浏览历史")
                when (tabIdx) {
                    -1 -> mBinding.pkTabs.addTab(
                        mBinding.pkTabs.newTab().setText(rankTabTitle),
                        false
                    )

                    else -> mBinding.pkTabs.addTab(
                        mBinding.pkTabs.newTab().setText(rankTabTitle),
                        tabIdx + 1,
                        false
                    )
                }
            }
        }
        mBinding.pkTabs.setVisibleOrGone(mBinding.pkTabs.tabCount != 1)
        mBinding.userRecommendPk.setVisibleOrGone(recommendPks.isNotEmpty())
        //更新推荐列表
        val allData = recommendPks.map {
            MultiProduct(product = it, itemType = 3, isChecked = it.isSelected)
        }.toMutableList()
        //更新主标签
        updatePrimaryLabel(mBinding.recommendPrimary, recommendPks)
        //更新列表
        recommendPkAdapter.setList(allData)
        //更新相对应的对比数据
        viewModel.setThirdCount(recommendPks.count { it.isSelected })
    }

    /**
     * 查找对比的tab的索引, 若找不到对应的tab, 那么索引为-1
     */
    private fun findTabIndex(tabTitle: String): Int {
        // Keeps the last matching index. getTabAt returns null for the out-of-range index
        // tabCount, so that last pass matches nothing.
        var correctIndex = -1
        for (index in 0..mBinding.pkTabs.tabCount) {
            val currentTab = mBinding.pkTabs.getTabAt(index)
            if (currentTab?.text == tabTitle) {
                correctIndex = index
            }
        }
        return correctIndex
    }

    private fun jumpToPkParams(pkClassId: String,detailTitleEntity:DetailTitleEntity?) {
        PkJumpUtil.jumpParamsPkActivity(pkClassId, detailTitleEntity)
    }



    private fun hasTab(tabTitle: String): Boolean {
        // True if any tab has this exact text.
        return findTabIndex(tabTitle) != -1
    }
}

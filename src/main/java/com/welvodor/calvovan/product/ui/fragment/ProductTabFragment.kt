/*
 * Shows one primary class's product tab: a horizontal row of secondary classes, a list of filter
 * groups, and a list of serials, all filled from view models. loadProducts asks ClassifyViewModel
 * for combined data, and its selectionCombineDataState rebuilds all three lists at once. Filter
 * changes go through the activity-scoped SharedFilterViewModel, keyed by primaryClassId:
 * filterMaps triggers a serial query, and serialProductGroups replaces the serial list. Other tabs
 * share those activity view models and the EventBus, so each handler drops data whose primary id
 * differs. The adapters are created in initView, and initListener, initObserver and onResume read
 * them, so initView has to run first.
 */
package com.welvodor.calvovan.product.ui.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.welvodor.calvovan.base.bridge.event.classify.RefreshSelectionFilterEvent
import com.welvodor.calvovan.base.bridge.module.selection.SecondaryFilter
import com.welvodor.calvovan.base.bridge.module.selection.Serial
import com.welvodor.calvovan.base.bridge.module.selection.ThirdFilter
import com.welvodor.calvovan.base.bridge.utils.DetailJumpUtil
import com.welvodor.calvovan.base.utils.ColorUtils
import com.welvodor.calvovan.base.utils.StringUtils
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLayoutState
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.base.widget.controller.observePageListStatus
import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity
import com.welvodor.calvovan.base.widget.dialog.classify.FilterViewModel
import com.welvodor.calvovan.base.widget.dialog.classify.MoreFilterDialog
import com.welvodor.calvovan.base.widget.dialog.classify.SharedFilterViewModel
import com.welvodor.calvovan.base.widget.helper.initSelectionStateLayout
import com.welvodor.calvovan.external.statistics.CalvoVanStatistics
import com.welvodor.calvovan.product.ui.adapter.SerialAdapter
import com.welvodor.calvovan.product.viewmodel.ClassifyViewModel
import com.welvodor.calvovan.product.viewmodel.SharedSelectionStateVm
import app.hilt.fragment.ProductTabHiltFragment
import app.databinding7.ProductListBinding
import app.product.adapter.SecondaryClassifyAdapter
import app.product.adapter.SecondaryFilterAdapter
import app.product.ids.ProductDrawableIds
import app.product.ids.ProductStringIds
import app.product.ids.LayoutIds
import app.product.ids.ViewIds
import app.res.style.ColorIds
import app.res4.DrawableIds
import app.context.setHtmlStringRes
import app.context.setOnSafeClickListener
import app.recyclerview.setLinearLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * One tab per primary class, built through newInstance so that primaryClassId is present in the
 * arguments.
 */
@AndroidEntryPoint
@FlowPreview
@ExperimentalCoroutinesApi
class ProductTabFragment : ProductTabHiltFragment<ProductListBinding>() {

    /**
     * Read once from the "primaryClassId" argument written by newInstance; without it this falls
     * back to an empty string.
     */
    private val primaryClassId by lazy { arguments?.getString("primaryClassId") ?: "" }
    private val classifyViewModel: ClassifyViewModel by viewModels()
    private val filterViewModel: FilterViewModel by viewModels()
    /**
     * Activity-scoped, so sibling tabs share this instance; each callback checks primaryClassId
     * before using its data.
     */
    private val sharedFilterViewModel: SharedFilterViewModel by activityViewModels()
    private val sharedSelectionStateVm: SharedSelectionStateVm by activityViewModels()

    private lateinit var secondaryClassifyAdapter: SecondaryClassifyAdapter
    /**
     * Position of the chosen secondary class in secondaryClassifyAdapter.data; checkSecondaryIndex
     * and the combine-state collector reset it to 0 when it falls out of range.
     */
    private var secondaryClassifyIndex = 0
    private lateinit var selectionFilterAdapter: SecondaryFilterAdapter
    private lateinit var serialAdapter: SerialAdapter
    /**
     * Set by applySelectionFilters, cleared by scrollSelectionFiltersToTop or by any shared-filter
     * error, so only the first result after a reapply scrolls the filter rows.
     */
    private var filterPending = false

    // Reports the app bar offset together with the height that can scroll away above the filter list
    private val onOffsetChangedListener by lazy {
        // Example: a 600 px scrollLayout with a 400 px filterList reports 200 as the collapsible
        // height along with the offset.
        AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            sharedSelectionStateVm.updateScrollHeight(verticalOffset, binding.scrollLayout.height - binding.filterList.height)
        }
    }

    override fun initView() {
        super.initView()
        // Posted so the search view's height is read after the pending layout pass instead of
        // during initView, when it may still be unmeasured.
        binding.appBarLayout.post { postSearchHeight() }
        binding.searchView.setTopVisibility(View.GONE)
        binding.searchView.setSearchBackgroundResource(DrawableIds.base_search_white_bg)
        initSecondaryClassifyList()
        initSelectionFilterList()
        initSerialList()
        // Pull-to-refresh empties the serial list and its count first, then reloads; it is the
        // only caller passing false for isFilterEmpty.
        binding.refreshLayout.setOnRequestBlock { _, _ ->
            clearSerialList()
            loadProducts(isFilterEmpty = false)
        }
    }

    override fun getLayoutId(): Int {
        return LayoutIds.product_fra_tab
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered per view and unregistered in onDestroyView, so refreshFilterEvent only runs
        // while this view's adapters are bound.
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        // Removed before super.onDestroyView, while binding still refers to this view's app bar.
        binding.appBarLayout.removeOnOffsetChangedListener(onOffsetChangedListener)
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // The state layout's retry action repeats the same load as a first visit.
        binding.frameState.initSelectionStateLayout(LayoutIds.product_loading) {
            loadProducts(isFilterEmpty = true)
        }
        // Reloads unless all three lists already hold data; for example, with classes and filter
        // groups loaded but no serials, it reloads, and with all three filled it does nothing.
        if (secondaryClassifyAdapter.data.isNotEmpty()) {
            if (selectionFilterAdapter.data.isNotEmpty()) {
                if (serialAdapter.data.isEmpty()) {
                    loadProducts(isFilterEmpty = true)
                }
            } else {
                loadProducts(isFilterEmpty = true)
            }
        } else {
            loadProducts(isFilterEmpty = true)
        }
        binding.searchView.setFrom("MainActivity_ProductFragment")
    }

    /**
     * Unlike onResume, becoming visible always reloads, whatever the lists already hold.
     */
    override fun onVisible() {
        super.onVisible()
        loadProducts(isFilterEmpty = true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshFilterEvent(event: RefreshSelectionFilterEvent) {
        // Events for another tab's primary class are ignored here.
        if (primaryClassId != event.primaryClassifyId) {
            return
        }
        if (event.isAdd) {
            sharedFilterViewModel.addFilter(primaryClassId, event.filter)
            // Default filters are added to the shared model and the adapter but are not reported
            // to statistics.
            if (!event.filter.isDefaultFilter) {
                CalvoVanStatistics.eventSelectSelectionFilter(
                    event.filter.parentValue,
                    event.filter.parentId,
                )
            }
            // The adapter is updated directly as well, so the row shows the change without waiting
            // for filterMaps to emit.
            selectionFilterAdapter.selectFilter(event.filter)
        } else {
            sharedFilterViewModel.removeFilter(primaryClassId, event.filter)
            selectionFilterAdapter.deselectFilter(event.filter)
        }
    }

    private fun initSelectionFilterList() {
        with(binding.filterList) {
            layoutManager = LinearLayoutManager(context)
            selectionFilterAdapter = SecondaryFilterAdapter(primaryClassId)
            adapter = selectionFilterAdapter
        }
    }

    private fun initSerialList() {
        serialAdapter = SerialAdapter()
        binding.productList.setLinearLayout(serialAdapter, 1)
    }

    private fun initSecondaryClassifyList() {
        with(binding.secondaryList) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            secondaryClassifyAdapter = SecondaryClassifyAdapter()
            adapter = secondaryClassifyAdapter
        }
    }

    override fun initListener() {
        super.initListener()
        serialAdapter.setOnItemClickListener { _, _, position ->
            if (binding.refreshLayout.isRefreshing()) return@setOnItemClickListener
            val serial: Serial = serialAdapter.data[position] as Serial
            DetailJumpUtil.jumpDetailActivity(serial.id)
        }
        // Paired with the removal in onDestroyView.
        binding.appBarLayout.addOnOffsetChangedListener(onOffsetChangedListener)

        // A null selection is ignored. The index is stored before applySelectionFilters re-marks
        // the current groups, then new filter groups for the chosen class are requested and arrive
        // through selectionFilterGroups.
        secondaryClassifyAdapter.setOnClassifySelectedListener { secondaryClassify ->
            secondaryClassify?.let {
                CalvoVanStatistics.eventSelectSecondaryClassify(it.value, it.id)
                secondaryClassifyIndex = secondaryClassifyAdapter.data.indexOf(secondaryClassify)
                applySelectionFilters()
                filterViewModel.requestSelectionFilter(primaryClassId, secondaryClassify.id)
            }
        }
        binding.screenLayout.setOnSafeClickListener {
            onMoreFilterClick(it)
        }
        binding.resetText.setOnSafeClickListener {
            onResetClick(it)
        }
    }

    override fun initObserver() {
        classifyViewModel.observeLoading(this)
        classifyViewModel.observeLayoutState(binding.frameState, this)
        classifyViewModel.observePageListStatus(binding.refreshLayout, this)

        // Loading is shown on the host activity, so the host must be a BaseActivity or this cast
        // throws.
        sharedFilterViewModel.observeLoading(activity as BaseActivity)
        sharedFilterViewModel.observePageListStatus(binding.refreshLayout, this)

        filterViewModel.observeLoading(this)

        classifyViewModel.historySerialList.collectIn(this) { viewItems ->
            binding.readView.setData(viewItems)
        }
        // Clamps the stored index to the new list, for example index 4 with three classes becomes
        // 0, then marks only that class as selected.
        classifyViewModel.selectionCombineDataState.collectIn(this) {
            if (secondaryClassifyIndex !in it.secondaryList.indices) {
                secondaryClassifyIndex = 0
            }
            val secondaryClassifyList = it.secondaryList.mapIndexed { index, secondaryClassify ->
                secondaryClassify.isSelected = index == secondaryClassifyIndex
                secondaryClassify
            }
            secondaryClassifyAdapter.setList(secondaryClassifyList)
            // Filter groups are set before the button update, so getCheckedThirdFilters counts the
            // new list.
            setSelectionFilters(it.selectionFilterList)
            updateScreenButton(getCheckedThirdFilters().size)
            // A null serial list leaves the current serials and count unchanged.
            it.serialList?.let {
                serialAdapter.setList(it)
                showSerialCount(it.size)
            }
        }
        // Only filter groups requested for this primary class replace the adapter data.
        filterViewModel.selectionFilterGroups.collectIn(this) {
            if (it.primaryId != primaryClassId) {
                return@collectIn
            }
            setSelectionFilters(it.list)
        }

        // The map is keyed by primary id; with no entry for this tab nothing changes, otherwise
        // the button shows that list's size and serials are queried when a secondary class is
        // selected.
        sharedFilterViewModel.filterMaps.collectIn(this) { filters ->
            val selectionFilterList = filters[primaryClassId] ?: return@collectIn
            updateScreenButton(selectionFilterList.size)
            getSelectedClassifyId()?.let { classifyId ->
                sharedFilterViewModel.getSerialProductByFilter(primaryClassId, classifyId, selectionFilterList)
            }
        }

        sharedFilterViewModel.serialProductGroups.collectIn(this) {
            if (it.primaryId != primaryClassId) {
                return@collectIn
            }
            // The nested filter rows are scrolled back only when the result follows a reapply.
            if (filterPending) {
                scrollSelectionFiltersToTop()
            }
            serialAdapter.setList(it.list)
            showSerialCount(it.list.size)
        }

        // Clears the pending flag so a later, unrelated result does not scroll the filter rows.
        sharedFilterViewModel.errors.collectIn(this) {
            filterPending = false
        }
    }

    /**
     * Sends the current secondary id and every checked third filter along with the flag, and
     * reloads history for this primary class.
     */
    private fun loadProducts(isFilterEmpty: Boolean) {
        classifyViewModel.loadHistorySerial(primaryClassId)
        classifyViewModel.loadSelectionCombineData(
            primaryClassId,
            getSecondaryClassifyId(),
            getCheckedThirdFilters(),
            isFilterEmpty,
        )
    }

    /**
     * The pending flag is set before the refresh, so that refresh's result scrolls the rows; the
     * adapter's current groups are then re-marked from the shared selections.
     */
    private fun applySelectionFilters() {
        filterPending = true
        sharedFilterViewModel.refreshFilters(primaryClassId)
        setSelectionFilters(selectionFilterAdapter.data)
    }

    /**
     * Each filter group row holds its own nested list; rows whose nested list is not found are
     * skipped through the safe cast.
     */
    private fun scrollSelectionFiltersToTop() {
        selectionFilterAdapter.data.forEachIndexed { index, _ ->
            val recyclerView = selectionFilterAdapter.getViewByPosition(index, ViewIds.recyclerView) as? RecyclerView
            recyclerView?.scrollToPosition(0)
        }
        filterPending = false
    }

    private fun clearSerialList() {
        showSerialCount(0)
        serialAdapter.setList(emptyList())
    }

    private fun checkSecondaryIndex() {
        val dataSize = secondaryClassifyAdapter.data.size
        // An empty adapter gives an empty range, so the index becomes 0.
        if (secondaryClassifyIndex !in 0..<dataSize) {
            secondaryClassifyIndex = 0
        }
    }

    private fun getSelectedClassifyId(): String? = secondaryClassifyAdapter.getSelectedClassify()?.id

    private fun getSecondaryClassifyId(): String {
        checkSecondaryIndex()
        // The inner return leaves the method with an empty string when there are no classes;
        // otherwise, with three classes and index 5, the index is reset and the first class's id
        // is returned.
        return secondaryClassifyAdapter.data.ifEmpty {
            return ""
        }[secondaryClassifyIndex].id
    }

    /**
     * Flattens the checked entries of all groups; two groups with 1 and 2 checked give 3 filters.
     */
    private fun getCheckedThirdFilters(): List<ThirdFilter> =
        selectionFilterAdapter.data.flatMap { item -> item.thirdList.filter { it.isChecked } }

    private fun setSelectionFilters(selectionFilterList: List<SecondaryFilter>) {
        // The shared model marks which entries are selected for this primary class before the list
        // is shown.
        val markedFilters = sharedFilterViewModel.markSelectedSecondary(primaryClassId, selectionFilterList)
        selectionFilterAdapter.setList(markedFilters)
    }

    private fun postSearchHeight() {
        sharedSelectionStateVm.setSearchHeight(binding.searchView.height)
    }

    private fun onMoreFilterClick(view: View) {
        ViewClickInjector.viewOnClick(null, view)
        // Passes an empty id when no secondary class is selected, and a total derived from the
        // serials now shown.
        MoreFilterDialog(
            primaryClassId,
            getSelectedClassifyId() ?: "",
            MoreFilterDialog.sumProductTotals(serialAdapter.data),
        )
            .setOnDismissListener { onFilterDialogDismiss(it) }
            .showSafely(childFragmentManager)
    }

    /**
     * Re-marks the current groups so that selections made in the dialog appear in the list.
     */
    private fun onFilterDialogDismiss(di: DialogInterface) {
        setSelectionFilters(selectionFilterAdapter.data)
    }

    private fun onResetClick(view: View) {
        ViewClickInjector.viewOnClick(null, view)
        // Reset follows the same path as choosing a secondary class, but without requesting new
        // filter groups.
        applySelectionFilters()
    }

    private fun updateScreenButton(count: Int) {
        when {
            // Zero, or any lower count, shows the plain label and unselected styling; any higher
            // count is formatted into the label with the selected styling.
            count < 1 -> {
                binding.screenText.setHtmlStringRes(ProductStringIds.product_more_screen)
                binding.filterResultLayout.setBackgroundResource(ProductDrawableIds.product_view_screen_reset_unselect_bg)
                binding.screenText.setTextColor(ColorUtils.getColor(ColorIds.common_text_light_dark))
                binding.screenIcon.setImageResource(ProductDrawableIds.product_screen_unselect)
            }

            else -> {
                binding.screenText.text = StringUtils.getString(ProductStringIds.product_more_screen_select_condition, count)
                binding.filterResultLayout.setBackgroundResource(ProductDrawableIds.product_view_screen_reset_select_bg)
                binding.screenText.setTextColor(ColorUtils.getColor(ColorIds.common_blue))
                binding.screenIcon.setImageResource(ProductDrawableIds.product_screen_select)
            }
        }
    }

    private fun showSerialCount(count: Int) {
        // The count is inserted into a fixed text; zero is shown the same way when clearSerialList
        // runs.
        binding.screenNumText.text =
            "\u5df2\u4e3a\u60a8\u7b5b\u9009\u7b26\u5408\u6761\u4ef6$count\u6b3e\u7cfb\u5217\u4ea7\u54c1"
    }

    companion object {
        /**
         * Stores the id under the key that primaryClassId reads lazily.
         */
        fun newInstance(primaryClassId: String): ProductTabFragment {
            val fragment = ProductTabFragment()
            val bundle = Bundle()
            bundle.putString("primaryClassId", primaryClassId)
            fragment.arguments = bundle
            return fragment
        }
    }
}

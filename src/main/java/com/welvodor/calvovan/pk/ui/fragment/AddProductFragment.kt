/*
 * Lets the user pick a product, either to add to a comparison list or, when a pack id is given, to
 * a pack. The data flows in one direction. The secondary classify list picks the selected
 * classify. That selection requests filter groups. The shared filter map, together with the
 * selected classify, queries the matching series products, and tapping a product posts the add
 * request. Filters live in an activity-scoped view model keyed by primary class id, so they are
 * shared with the more-filter dialog. Filters also change through RefreshPkFilterEvent posts. A
 * successful add finishes the activity and broadcasts the product id.
 */
package com.welvodor.calvovan.pk.ui.fragment

import app.pk.adapter.SecondaryClassifyAdapter
import app.pk.adapter.SelectionFilterGroupAdapter
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welvodor.calvovan.base.bridge.detail.entity.DetailTitleEntity
import com.welvodor.calvovan.base.bridge.event.EventHelper
import com.welvodor.calvovan.base.bridge.event.pk.RefreshPkFilterEvent
import com.welvodor.calvovan.base.bridge.module.selection.SecondaryFilter
import com.welvodor.calvovan.base.bus.BaseEvent
import com.welvodor.calvovan.base.lifecycle.EventBusLifecycleObserver
import com.welvodor.calvovan.base.utils.ColorUtils
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.StringUtils
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeFragmentListStatus
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.base.widget.controller.observePageListStatus
import com.welvodor.calvovan.base.widget.dialog.classify.FilterViewModel
import com.welvodor.calvovan.base.widget.dialog.classify.MoreFilterDialog
import com.welvodor.calvovan.base.widget.dialog.classify.SharedFilterViewModel
import com.welvodor.calvovan.external.statistics.CalvoVanStatistics
import com.welvodor.calvovan.pk.R
import com.welvodor.calvovan.pk.ui.adapter.SerialAdapter
import com.welvodor.calvovan.pk.viewmodel.PkViewModel
import com.welvodor.calvovan.pk.viewmodel.SecondaryClassifyViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ProductFilterBinding
import app.context.setHtmlStringRes
import app.context.setOnSafeClickListener
import pk.quarevex.hilt.AddProductFragmentBase
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.recyclerview.setLinearLayout

/**
 * The arguments are read lazily from the bundle built by newInstance. The packPkId argument
 * switches the fragment between pack mode and list mode.
 */
@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class AddProductFragment : AddProductFragmentBase<ProductFilterBinding>() {
    private val secondaryClassifyViewModel: SecondaryClassifyViewModel by viewModels()
    private val secondaryFilterViewModel: FilterViewModel by viewModels()
    private val sharedFilterViewModel: SharedFilterViewModel by activityViewModels()
    private val pkViewModel: PkViewModel by viewModels()

    /**
     * A missing argument becomes an empty string, so later lookups and requests still receive a
     * non-null id.
     */
    private val primaryClassId by lazy {
        arguments?.getString("primaryClassId") ?: ""
    }

    private val packPkId by lazy {
        arguments?.getString("packPkId") ?: ""
    }

    private val detailTitleEntity by lazy {
        arguments?.getParcelable<DetailTitleEntity>("detailTitleEntity")
    }

    /**
     * A non-empty packPkId selects pack mode. This choice decides which add call a product tap
     * makes and which result flow initObserver collects.
     */
    private val hasPackPkId: Boolean
        get() = packPkId.isNotEmpty()

    private lateinit var secondaryClassifyAdapter: SecondaryClassifyAdapter
    private lateinit var selectionFilterAdapter: SelectionFilterGroupAdapter
    private lateinit var serialAdapter: SerialAdapter

    // Set by a reset; the filter lists scroll back to the top on the next product result
    private var isFilterReset = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The EventBus lifecycle observer is attached here so that refreshFilterEvent can receive
        // RefreshPkFilterEvent posts while the view exists.
        lifecycle.addObserver(EventBusLifecycleObserver())
    }

    override fun initView() {
        super.initView()

        initSecondaryClassifyList()
        initSelectionFilterList()
        initSerialAdapter()

        // A pull-to-refresh reloads only the classify list. Its collector then redoes the
        // selection, the filter reset and the filter request.
        binding.refreshLayout.setOnRequestBlock { _, _ ->
            loadSecondaryClassify()
        }
    }

    private fun initSecondaryClassifyList() {
        binding.thirdRecyclerView.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            secondaryClassifyAdapter = SecondaryClassifyAdapter()
            adapter = secondaryClassifyAdapter
        }
    }

    private fun initSelectionFilterList() {
        binding.listRecyclerView.run {
            layoutManager = LinearLayoutManager(context)
            selectionFilterAdapter = SelectionFilterGroupAdapter()
            adapter = selectionFilterAdapter
        }
    }

    private fun initSerialAdapter() {
        // The adapter receives the same arguments as the fragment.
        serialAdapter =
            SerialAdapter(primaryClassId, packPkId, detailTitleEntity)
        binding.secondRecyclerView.setLinearLayout(serialAdapter, RecyclerView.VERTICAL)
    }

    override fun getLayoutId(): Int = R.layout.pk_add_product_fragment

    override fun loadData() {
        super.loadData()
        loadSecondaryClassify()
    }

    private fun loadSecondaryClassify() {
        secondaryClassifyViewModel.loadSecondaryClassify(primaryClassId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshFilterEvent(event: RefreshPkFilterEvent) {
        // A filter is added to or removed from this primary class's entry in the shared map. The
        // adapter mirrors the change. Statistics are recorded only when a non-default filter is
        // added.
        if (event.isAdd) {
            sharedFilterViewModel.addFilter(primaryClassId, event.filter)

            if (!event.filter.isDefaultFilter) {
                CalvoVanStatistics.eventSelectSelectionFilter(
                    event.filter.parentValue,
                    event.filter.parentId
                )
            }

            selectionFilterAdapter.selectThirdFilter(event.filter)
        } else {
            sharedFilterViewModel.removeFilter(primaryClassId, event.filter)

            selectionFilterAdapter.deselectThirdFilter(event.filter)
        }
    }

    override fun initListener() {
        super.initListener()

        secondaryClassifyAdapter.setOnSelectionChanged {
            // A null selection is ignored, so the filters and the request stay unchanged.
            it ?: return@setOnSelectionChanged

            // The selection is remembered so that a later reload of the classify list restores
            // this classify instead of falling back to the first one.
            this.selectedClassifyId = it.id

            resetFilters()

            secondaryFilterViewModel.requestSelectionFilter(primaryClassId, it.id)
        }

        binding.headerLayout.setOnSafeClickListener(this::onScreenClick)
        binding.titleText.setOnSafeClickListener(this::onResetClick)

        // In pack mode the product is added to the pack. Otherwise it is added to the comparison
        // list together with the detail title entity.
        serialAdapter.setProductItemClickCallback {
            if (hasPackPkId) {
                pkViewModel.addPkToPack(packPkId, it.id, it.value)
            } else {
                pkViewModel.addPk(it.id, it.value, null, detailTitleEntity)
            }
        }
    }

    private var selectedClassifyId: String = ""

    override fun initObserver() {
        secondaryClassifyViewModel.apply {
            observeLoading(this@AddProductFragment)
            observeFragmentListStatus(binding.refreshLayout, this@AddProductFragment)
        }
        sharedFilterViewModel.apply {
            observeLoading(this@AddProductFragment)
            observePageListStatus(binding.refreshLayout, this@AddProductFragment)
        }
        secondaryFilterViewModel.apply {
            observeLoading(this@AddProductFragment)
        }
        pkViewModel.apply {
            observeLoading(this@AddProductFragment)
        }

        // Only one of the two result flows is collected, and the choice is fixed when the
        // observers are set up. Either result finishes the activity with the product id and then
        // triggers the matching list refresh.
        if (hasPackPkId) {
            LogUtils.i("来自装备包参数对比")
            pkViewModel.addPkToPackResultFlow.collectIn(this@AddProductFragment) {
                finishWithProductId(it)
                EventHelper.refreshPackList(
                    3,
                    "参数对比 - 添加"
                )
            }
        } else {
            pkViewModel.addPkResultFlow.collectIn(this@AddProductFragment) {
                finishWithProductId(it)
                EventHelper.refreshPkList(
                    1,
                    "添加机型 - 点击某个产品"
                )
            }
        }

        // An empty classify list is skipped entirely, so the previous selection and filters are
        // left as they were.
        secondaryClassifyViewModel.secondaryClassifies.collectIn(this@AddProductFragment) {
            if (it.isEmpty()) return@collectIn

            // Without a remembered selection the first classify is selected
            secondaryClassifyAdapter.run {
                setList(it.mapIndexed { index, secondaryClassify ->
                    secondaryClassify.isSelected = if (selectedClassifyId.isEmpty()) {
                        index == 0
                    } else {
                        secondaryClassify.id == selectedClassifyId
                    }
                    secondaryClassify
                })
            }

            // Every classify reload clears this class's shared filters before the new filter
            // groups are requested.
            sharedFilterViewModel.resetFilter(primaryClassId)

            // For example, with classifies A, B and C and a remembered id of "B", B is marked
            // selected and filters for B are requested. With a remembered id of "D", nothing is
            // marked and the request is sent with an empty id. With no remembered id, A is marked
            // and requested.
            val classifyId = if (selectedClassifyId.isEmpty()) {
                it.first().id
            } else {
                it.find { secondaryClassify ->
                    secondaryClassify.id == selectedClassifyId
                }?.id ?: ""
            }

            secondaryFilterViewModel.requestSelectionFilter(primaryClassId, classifyId)
        }

        secondaryFilterViewModel.selectionFilterGroups.collectIn(this@AddProductFragment) {
            // Filter groups that belong to a different primary class id are dropped.
            if (it.primaryId != primaryClassId) return@collectIn

            updateSelectionFilters(it.list)
        }

        sharedFilterViewModel.filterMaps.collectIn(this@AddProductFragment) {
            // The map may hold entries for other primary classes, and only this class's entry is
            // used. When that entry is missing, nothing happens. When it exists, the button is
            // always updated, but products are queried only if a classify is selected.
            val filters = it[primaryClassId] ?: return@collectIn

            updateScreenButton(filters.size)

            val secondaryCatalogId = findSelectedClassifyId() ?: return@collectIn

            sharedFilterViewModel.getSerialProductByFilter(
                primaryClassId,
                secondaryCatalogId,
                filters
            )
        }

        sharedFilterViewModel.run {
            serialProductGroups.collectIn(this@AddProductFragment) {
                // The scroll happens only on the first product result after a reset, and
                // scrollFilterListToTop clears the flag.
                if (isFilterReset) {
                    scrollFilterListToTop()
                }

                serialAdapter.setList(it.list)

                // The count shown is the size of the returned list.
                binding.countText.text =
                    "已为您筛选符合条件${it.list.size}款系列产品"
            }

            // An error also clears the reset flag, so a later, unrelated result does not scroll
            // the lists.
            errors.collectIn(this@AddProductFragment) {
                isFilterReset = false
            }
        }
    }

    /**
     * Marks the groups with the shared filters that are currently selected for this primary class,
     * then shows the marked groups.
     */
    private fun updateSelectionFilters(selectionFilters: List<SecondaryFilter>) {
        val selectedSecondary =
            sharedFilterViewModel.markSelectedSecondary(
                primaryClassId,
                selectionFilters
            )

        selectionFilterAdapter.setList(selectedSecondary)
    }

    private fun findSelectedClassifyId(): String? = secondaryClassifyAdapter.getSelectedClassify()?.id

    private fun scrollFilterListToTop() {
        // Each group row holds its own inner RecyclerView. Rows that are not currently bound
        // return no view and are skipped by the safe cast.
        selectionFilterAdapter.data.forEachIndexed { index, _ ->
            (selectionFilterAdapter.getViewByPosition(index, R.id.recyclerView) as? RecyclerView)
                ?.scrollToPosition(0)
        }

        isFilterReset = false
    }

    private fun updateScreenButton(filterSize: Int) {
        // With zero filters the button shows the plain label in gray. With, say, three filters it
        // shows the formatted label with 3 and switches to blue.
        if (filterSize < 1) {
            binding.run {
                subtitleText.setHtmlStringRes(R.string.pk_more_screen)
                contentLayout.setBackgroundResource(R.drawable.pk_view_screen_reset_unselect_bg)
                subtitleText.setTextColor(ColorUtils.getColor(R.color.common_text_light_dark))
                backImage.setImageResource(R.drawable.pk_ic_more_filter_gray)
            }
        } else {
            binding.run {
                subtitleText.text =
                    StringUtils.getString(R.string.pk_more_screen_select_condition, filterSize)
                contentLayout.setBackgroundResource(R.drawable.pk_view_screen_reset_select_bg)
                subtitleText.setTextColor(ColorUtils.getColor(R.color.common_blue))
                backImage.setImageResource(R.drawable.pk_ic_more_filter_blue)
            }
        }
    }

    private fun onMoreFilterDismiss(dialog: DialogInterface) {
        // Re-marks the groups already shown against the shared selection, so the list reflects any
        // filter changes made while the dialog was open.
        updateSelectionFilters(selectionFilterAdapter.data)
    }

    private fun onScreenClick(view: View) {
        // When no classify is selected, the dialog receives an empty id.
        val secondaryCatalogId = findSelectedClassifyId() ?: ""

        MoreFilterDialog(
            primaryClassId,
            secondaryCatalogId,
            MoreFilterDialog.sumProductTotals(serialAdapter.data)
        ).setOnDismissListener {
            onMoreFilterDismiss(it)
        }.showSafely(childFragmentManager)
    }

    private fun onResetClick(view: View) = resetFilters()

    private fun resetFilters() {
        // The flag is set before the reset, so the next product result scrolls the filter lists to
        // the top.
        isFilterReset = true

        sharedFilterViewModel.resetFilter(primaryClassId)

        // Re-marks the current groups against the now-cleared shared selection.
        updateSelectionFilters(selectionFilterAdapter.data)
    }

    /**
     * Finishes the host activity and posts the product id on the default EventBus under the
     * "get_pk_product_id" key.
     */
    fun finishWithProductId(productId: String) {
        val activity = requireActivity()
        activity.finish()
        EventBus.getDefault().post(BaseEvent("get_pk_product_id", productId))
    }

    companion object {
        fun newInstance(
            pkClassId: String,
            packPkId: String,
            detailTitleEntity: DetailTitleEntity?
        ): AddProductFragment = AddProductFragment().apply {
            // These keys must match the ones read by the lazy argument properties.
            arguments = Bundle().apply {
                putString("primaryClassId", pkClassId)
                putString("packPkId", packPkId)
                putParcelable("detailTitleEntity", detailTitleEntity)
            }
        }
    }
}

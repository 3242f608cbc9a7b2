/*
 * A full-screen dialog lists the extra filter groups for one primary category and lets the user
 * tick or clear them. The filter groups come from a dialog-scoped FilterViewModel. The selections
 * and the matching product count come from the activity-scoped SharedFilterViewModel. Any emitted
 * list whose primaryId differs from this dialog's is ignored. Each list that is shown first goes
 * through the shared model so that items already selected appear checked. The confirm button's
 * text starts from the count the page passed in and is then replaced by the sum of product totals
 * that the shared model emits.
 */
package com.welvodor.calvovan.base.widget.dialog.classify

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.classify.di.MoreFilterDialogBase
import app.res.style.ColorIds
import app.res.style.StyleIds
import com.welvodor.calvovan.base.bridge.module.selection.SecondaryFilter
import com.welvodor.calvovan.base.bridge.module.selection.Serial
import com.welvodor.calvovan.base.utils.ColorUtils
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import app.ui.binding.FilterMoreBinding
import com.welvodor.calvovan.external.statistics.CalvoVanStatistics
import com.kunminx.linkage.bean.BaseGroupedItem
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.statusbar.DialogStatusBar
import app.viewbinding3.viewBindingFragment
import app.res4.LayoutRes2

@AndroidEntryPoint
@FlowPreview
@ExperimentalCoroutinesApi
class MoreFilterDialog(
    private val primaryId: String,
    private val secondaryId: String,
    private val initialFilterNum: Int,
) : MoreFilterDialogBase() {

    /**
     * For the framework, which recreates a shown dialog (rotation, process restore) through a
     * no-argument constructor. The page's dismiss listener, which marks the page's filters again,
     * is gone then, so the recreated dialog closes in onCreate, and the user opens it again from
     * the page.
     */
    constructor() : this("", "", 0)

    private val mBinding: FilterMoreBinding by viewBindingFragment(FilterMoreBinding::bind)
    private val filterViewModel: FilterViewModel by viewModels()
    /**
     * Scoped to the host activity, so selections made here outlive the dialog and are shared with
     * the activity's other fragments.
     */
    private val sharedViewModel: SharedFilterViewModel by activityViewModels()

    //加载view
    private val loadingView by lazy { mBinding.loading.layout }

    override val rootView: View?
        get() = loadingView

    override fun initObserver() {
        filterViewModel.observeLoading(this)
        filterViewModel.moreFilterGroups.collectIn(this) { data ->
            if (data.primaryId != primaryId) return@collectIn
            updateList(data.list)
        }
        sharedViewModel.serialProductGroups.collectIn(this) { data ->
            if (data.primaryId != primaryId) return@collectIn
            mBinding.specialButton.setRightText(formatSerialCount(data.list))
        }
    }

    private fun updateList(groups: List<BaseGroupedItem<SecondaryFilter>>) {
        // The shared model decides which items come back checked, so the view always reflects the
        // stored selection rather than its own state.
        val displayed = sharedViewModel.markSelectedGrouped(primaryId, groups)
        mBinding.filterView.setData(displayed)
    }

    override fun initListener() {
        //关闭弹窗
        mBinding.toolbar.setLeftClickListener { dismiss() }
        //清空选中
        mBinding.specialButton.setOnLeftClick {
            sharedViewModel.resetFilter(primaryId)
            // Re-marks the list already held by the view against the now-empty selection, without
            // requesting the groups again.
            updateList(mBinding.filterView.data)
        }
        //点击确定
        mBinding.specialButton.setOnRightClick { dismiss() }
        // isAdd is true when an item becomes checked; only additions are reported to statistics
        // before being stored.
        mBinding.filterView.setOnCheckedChange { isAdd, item ->
            if (isAdd) {
                CalvoVanStatistics.eventSelectSelectionFilter(item.parentValue, item.parentId)
                sharedViewModel.addFilter(primaryId, item)
            } else sharedViewModel.removeFilter(primaryId, item)
        }
    }

    override fun initData() {
        // Shows the count supplied by the page until the shared model emits a serial list for this
        // primaryId.
        mBinding.specialButton.setRightText(formatCount(initialFilterNum))
        filterViewModel.requestAllFilter(primaryId, secondaryId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, StyleIds.MoreFilterDialog)
        if (savedInstanceState != null) dismiss()
    }

    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        val window = dialog?.window
        window?.setGravity(Gravity.BOTTOM)
        val params = window?.attributes
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        // Both dimensions match the parent, so the bottom gravity set above leaves the dialog
        // covering the whole window.
        params?.height = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = params
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DialogStatusBar(ColorUtils.getColor(ColorIds.common_white), this)
            .apply()
    }

    override fun getLayoutId(): Int = LayoutRes2.base_dialog_more_filter

    companion object {
        /**
         * Adds productTotal over all serials; null or empty gives 0 because reduceOrNull returns
         * null, e.g. totals 3 and 5 give 8.
         */
        fun sumProductTotals(serialList: List<Serial>?): Int = serialList.orEmpty()
            .map { it.productTotal }
            .reduceOrNull { a, b -> a + b }
            ?: 0

        private fun formatCount(filterNum: Int): String = "共${filterNum}款产品符合"

        private fun formatSerialCount(serialList: List<Serial>): String = formatCount(sumProductTotals(serialList))
    }
}

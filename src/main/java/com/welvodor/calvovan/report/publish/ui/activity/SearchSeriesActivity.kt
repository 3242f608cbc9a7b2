/*
 * Searches products and returns the one the user picks to the caller. The base activity receives
 * the view model and adapter through getViewModel and getAdapter. Tapping a row finishes the
 * screen with a one-element list under "report_series_list". initView sets 16dp side margins on
 * both the search box and the result list so they line up, and adds row dividers to the list.
 * Typed text is copied into the header's search TextView.
 */
package com.welvodor.calvovan.report.publish.ui.activity

import report.classify.SearchSerialAdapter
import android.text.Editable
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import app.res.style.ColorIds
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPageReq
import com.welvodor.calvovan.base.bridge.module.service.ServerSerial
import com.welvodor.calvovan.base.utils.DensityUtils
import com.welvodor.calvovan.report.publish.viewmodel.SearchSeriesListViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.recyclerview.DividerDecoration
import app.res4.DrawableIds
import app.res2.LayoutIds
import app.res2.ViewIds
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.report.entry.SearchSeriesBaseActivity
import app.statusbar.ActivityStatusBar
import app.statusbar.BarConfig

@Route(path = "/module_report_publish/choose/classify/search")
@AndroidEntryPoint
@FlowPreview
@ExperimentalCoroutinesApi
class SearchSeriesActivity :
    SearchSeriesBaseActivity<JaPageReq, ServerSerial>(
        "搜索产品",
        "搜索产品",
    ) {

    /**
     * Scoped to this activity, so the same instance survives configuration changes.
     */
    private val mViewModel: SearchSeriesListViewModel by viewModels()
    /**
     * Lazy, so the base class and the click listener share one adapter instance.
     */
    private val mAdapter: SearchSerialAdapter by lazy { SearchSerialAdapter() }

    override fun getViewModel(): SearchSeriesListViewModel {
        return mViewModel
    }

    override fun getAdapter(): SearchSerialAdapter {
        return mAdapter
    }

    override fun initListener() {
        super.initListener()
        // The position indexes the adapter's current data. The chosen ServerSerial is wrapped in
        // an ArrayList of one.
        getAdapter().setOnItemClickListener { _, _, position ->
            finishWithResultList("report_series_list", arrayListOf(getAdapter().data[position]))
        }
    }

    override fun initView() {
        super.initView()
        // Margins are edited on the existing params object. They only take effect once it is
        // assigned back to searchView below, which requests a new layout.
        val searchLayoutParams = searchView.layoutParams as ViewGroup.MarginLayoutParams
        searchLayoutParams.topMargin = DensityUtils.dp2px(21f)
        searchLayoutParams.leftMargin = DensityUtils.dp2px(16f)
        searchLayoutParams.rightMargin = DensityUtils.dp2px(16f)
        searchView.layoutParams = searchLayoutParams

        val divider = DividerDecoration(this)
        divider.setDrawable(ContextCompat.getDrawable(this, DrawableIds.base_inset_rv_1dp_divider))
        // No divider is drawn below the last result.
        divider.setShowLastDivider(false)
        rvSearchResult.addItemDecoration(divider)

        // The same 16dp side insets as the search box, so the list edges align with it.
        val rvLayoutParams = rvSearchResult.layoutParams as ViewGroup.MarginLayoutParams
        rvLayoutParams.leftMargin = DensityUtils.dp2px(16f)
        rvLayoutParams.rightMargin = DensityUtils.dp2px(16f)
        rvSearchResult.layoutParams = rvLayoutParams
    }

    /**
     * The status bar takes the common gray background color.
     */
    override fun getImmersionBarConfig(): BarConfig {
        return ActivityStatusBar(
            getColor(ColorIds.common_bg_gray),
            this
        )
    }

    override fun getLayoutType(): Int {
        return 1
    }

    override fun getHeaderLayoutId(): Int {
        // The header layout used is the shared search header.
        return LayoutIds.common_header_search
    }

    override fun onSearchTextChanged(s: Editable?) {
        // The header TextView is looked up on every text change, not cached.
        findViewById<TextView>(ViewIds.tvw_product_search).text = s.toString()
    }
}

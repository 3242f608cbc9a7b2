/*
 * Shows a paged list of series filtered by the secondary classify id from the launching intent,
 * and returns the one the user picks. The refresh layout's request block asks the view model for
 * each page. The view model's serialPage flow then fills the adapter. Tapping a row puts that
 * series in the result and closes the screen. Loading and paging status are drawn from the view
 * model through the observe helpers.
 */
package com.welvodor.calvovan.report.publish.ui.activity

import report.classify.SearchSerialAdapter
import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import app.report.entry.ChooseSeriesBaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSearchServerSerialListReq
import com.welvodor.calvovan.base.utils.DensityUtils
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.base.widget.controller.observePageListStatus
import com.welvodor.calvovan.report.publish.R
import app.product.binding.SerialBinding
import com.welvodor.calvovan.report.publish.viewmodel.ReportSerialListViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.recyclerview.DividerDecoration
import app.recyclerview.setGridLayout
import app.statusbar.ActivityStatusBar
import app.statusbar.BarConfig
import app.viewbinding3.viewBinding

@AndroidEntryPoint
@Route(path = "/module_report_publish/choose/classify/series")
@ExperimentalCoroutinesApi
@FlowPreview
class ChooseSeriesActivity : ChooseSeriesBaseActivity() {
    private val mBinding by viewBinding(SerialBinding::bind)
    private val viewModel by viewModels<ReportSerialListViewModel>()
    private val mAdapter by lazy { SearchSerialAdapter() }
    /**
     * Read once, on first use. If the extra is missing this is null, and it is still passed
     * unchanged into every page request.
     */
    private val mSecClassifyId by lazy { intent.getStringExtra("secondaryClassifyId") }

    override fun createStatusBarConfig(): BarConfig {
        return ActivityStatusBar(getColor(R.color.common_bg_gray), this)
    }

    override fun getLayoutId(): Int = R.layout.rptp_activity_choose_series

    override fun refreshData() {
        mBinding.refreshLayout.autoRefresh()
    }

    override fun initView() {
        // A span count of 1 gives a single column with 12dp side padding. The divider is not drawn
        // after the last row.
        mBinding.recyclerView.setGridLayout(mAdapter, 1) {
            it.setPadding(DensityUtils.dp2px(12f), it.paddingTop, DensityUtils.dp2px(12f), it.paddingBottom)
            it.addItemDecoration(DividerDecoration(it.context).apply {
                setDrawableRes(R.drawable.base_inset_rv_1dp_divider)
                setIncludeLast(false)
            })
        }
    }

    override fun initListener() {
        // 加载数据
        mBinding.refreshLayout.setOnRequestBlock { page, pageSize ->
            viewModel.getServerSerialList(
                JaSearchServerSerialListReq(
                    secClassifyId = mSecClassifyId,
                    pageNum = page,
                    pageSize = pageSize
                )
            )
        }
        // The single picked item is wrapped in an ArrayList because putParcelableArrayListExtra
        // needs one. The caller therefore reads a list under "report_series_list", even though it
        // only ever holds one element.
        mAdapter.setOnItemClickListener { _, _, position ->
            val seriesList = listOf(mAdapter.getItem(position))
            val result = Intent()
            result.putParcelableArrayListExtra("report_series_list", ArrayList(seriesList))
            setResult(Activity.RESULT_OK, result)
            finish()
        }
    }

    override fun initObserver() {
        viewModel.observeLoading(this)
        viewModel.observePageListStatus(mBinding.refreshLayout, this)
        viewModel.serialPage.collectIn(this) {
            // A first-page emission replaces the whole list, so a refresh clears old rows. Later
            // pages append, so page 2 adds its rows after page 1's.
            if (it.isFirstPage) mAdapter.setList(it.list) else mAdapter.addData(it.list)
        }
    }
}

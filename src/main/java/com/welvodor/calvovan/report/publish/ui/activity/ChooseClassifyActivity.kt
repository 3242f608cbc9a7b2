/*
 * Shows a grid of primary classifies loaded by ReportSerialListViewModel and passes a chosen
 * report series list back to the screen that opened it. Choosing a secondary classify through
 * jumpToChooseSeries opens ChooseSeriesActivity, and the toolbar's right action opens
 * SearchSeriesActivity; both go through the one result launcher. When either returns RESULT_OK,
 * the launcher copies its "report_series_list" extra and this screen's insertPosition into a new
 * result intent and finishes. initObserver binds the view model's layout state, loading and
 * classifyList to the screen, and initData, which requests the list, is also the state layout's
 * retry action.
 */
package com.welvodor.calvovan.report.publish.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import app.statusbar.ActivityStatusBar
import app.statusbar.BarConfig
import app.res.style.ColorIds
import app.torvofen.res.RptpLayoutRes
import app.product.binding.ClassifyBinding
import app.report.entry.ChooseClassifyBaseActivity
import app.recyclerview.setGridLayout
import app.viewbinding3.viewBindingActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.calvovan.base.bridge.module.service.ServerSecondaryClassify
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLayoutState
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.base.widget.helper.initCommonStateLayout
import com.welvodor.calvovan.report.publish.viewmodel.ReportSerialListViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import report.classify.PrimaryClassifyAdapter

@ExperimentalCoroutinesApi
@FlowPreview
@AndroidEntryPoint
@Route(path = "/module_report_publish/choose/classify")
class ChooseClassifyActivity : ChooseClassifyBaseActivity() {

    private val mBinding: ClassifyBinding by viewBindingActivity(ClassifyBinding::bind)
    private val viewModel: ReportSerialListViewModel by viewModels()
    private val mAdapter: PrimaryClassifyAdapter by lazy { PrimaryClassifyAdapter() }
    /**
     * Read once on first use; it is 0 when the caller set no "insertPosition" extra, and it is
     * returned unchanged as "resultInsertPosition".
     */
    private val insertPosition: Int by lazy {
        intent.getIntExtra("insertPosition", 0)
    }
    /**
     * Registered while the field is initialized, so the launcher exists before the activity
     * starts, as the Activity Result API requires.
     */
    private val resultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            val resultCode = result.resultCode
            val data = result.data

            // Any other result code, such as a back press in the child screen, leaves this screen
            // open and sets no result.
            if (resultCode == Activity.RESULT_OK) {
                @Suppress("DEPRECATION")
                val reportSeriesList: ArrayList<Parcelable>? =
                    data?.getParcelableArrayListExtra(
                        "report_series_list"
                    )
                val intent = Intent()
                intent.putExtra(
                    "report_series_list",
                    reportSeriesList
                )
                intent.putExtra(
                    "resultInsertPosition",
                    insertPosition
                )
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }

    override fun initObserver() {
        viewModel.apply {
            observeLayoutState(mBinding.stateLayout, this@ChooseClassifyActivity)

            observeLoading(this@ChooseClassifyActivity)

            classifyList.collectIn(this@ChooseClassifyActivity) { primaryList ->
                mAdapter.setList(primaryList)
            }
        }
    }

    override fun initView() {
        mBinding.stateLayout.initCommonStateLayout { initData() }
        mBinding.recyclerView.setGridLayout(mAdapter)
    }

    override fun initData() {
        viewModel.getClassifyPageList()
    }

    override fun initListener() {
        mBinding.toolbar.setRightClickListener {
            resultLauncher.launch(Intent(this, SearchSeriesActivity::class.java))
        }
    }

    fun jumpToChooseSeries(item: ServerSecondaryClassify) {
        val intent = Intent(this, ChooseSeriesActivity::class.java)
        intent.putExtra(
            "secondaryClassifyId",
            item.id
        )
        // Uses the same launcher as search, so a series list chosen on either screen comes back to
        // the caller in the same way.
        resultLauncher.launch(intent)
    }

    override fun getLayoutId(): Int = RptpLayoutRes.rptp_activity_choose_classify

    override fun createStatusBarConfig(): BarConfig {
        return ActivityStatusBar(getColor(ColorIds.common_bg_gray), this)
    }
}

/*
 * Shows a report web page under a toolbar whose right button opens an action sheet for the same
 * order. The order number, report address and edit flag are read once from intent extras. The
 * download address is read in initView and can later be replaced by RefreshReportDownloadUrlEvent,
 * which arrives on the main thread. A click always passes the current address to
 * ReportActionDialog. The web fragment is added in initView and reloaded on every resume.
 */
package com.welvodor.calvovan.report.publish.ui.activity

import android.os.Bundle
import app.report.entry.ViewReportBaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.calvovan.base.bridge.event.service.RefreshReportDownloadUrlEvent
import com.welvodor.calvovan.base.bridge.module.webview.WebParams
import com.welvodor.calvovan.base.lifecycle.EventBusLifecycleObserver
import com.welvodor.calvovan.base.utils.FragmentUtils
import com.welvodor.calvovan.common.webview.fragment.ToolbarWebFragment
import com.welvodor.calvovan.report.publish.R
import app.product.binding.ReportDetailBinding
import com.welvodor.calvovan.report.publish.ui.dialog.ReportActionDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.viewbinding3.viewBinding

@Route(path = "/module_report_publish/report/view")
@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class ViewReportActivity :
    ViewReportBaseActivity() {
    private val mBinding by viewBinding(ReportDetailBinding::bind)

    /**
     * A missing extra becomes an empty string, because ReportActionDialog needs a non-null order
     * number.
     */
    private val mOrderNumber: String by lazy {
        intent.getStringExtra("orderNumber") ?: ""
    }

    private val mReportUrl: String by lazy {
        intent.getStringExtra("reportUrl") ?: ""
    }

    /**
     * Defaults to true, so the sheet offers editing unless the caller passes false.
     */
    private val isEditEnable: Boolean by lazy {
        intent.getBooleanExtra("editEnable", true)
    }

    /**
     * Starts as null, is set in initView, and is overwritten by refresh events. The click reads it
     * at tap time, so the sheet gets the latest value.
     */
    private var downloadUrl: String? = null

    override fun getLayoutId(): Int = R.layout.rptp_activity_view_report

    /**
     * Created on first access with an empty title and the intent's report address. The same
     * instance is added in initView and reloaded in onResume.
     */
    private val mWebFragment: ToolbarWebFragment by lazy { ToolbarWebFragment.newInstance(WebParams.createSimpleWebParams("", mReportUrl), false) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(EventBusLifecycleObserver())
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one, so the page is fetched again after the
        // user returns from another screen.
        mBinding.root.postDelayed({
            mWebFragment.reloadPage()
        }, 200)
    }

    override fun initListener() {
        //添加右上角按钮监听器
        mBinding.toolbar.setRightClickListener {
            ReportActionDialog(mOrderNumber, downloadUrl, isEditEnable).showSafely(supportFragmentManager)
        }
    }

    override fun initView() {
        // A missing extra is stored as an empty string, which the sheet's isNullOrEmpty check
        // treats the same as null.
        downloadUrl = intent.getStringExtra("reportDownloadUrl") ?: ""
        FragmentUtils.addFragment(supportFragmentManager, mWebFragment, R.id.rptp_fl_report_detail)
    }

    /**
     * Delivery on the main thread means this write and the click handler's read of downloadUrl
     * happen on the same thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshReportDownloadUrl(event: RefreshReportDownloadUrlEvent) {
        downloadUrl = event.downloadUrl
    }
}

/*
 * Contract web page: it builds a ContractWebFragment from the intent's params and extras and,
 * while alive, reacts to download status events. It shows a toast when a download starts or
 * finishes, and on finish it asks for the detail data list to refresh.
 */
package com.welvodor.calvovan.common.webview.activity

import webactivity.di.ContractWebActivityBase
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.calvovan.base.bridge.event.EventHelper
import com.welvodor.calvovan.base.bridge.module.webview.WebParamsExtras
import com.welvodor.calvovan.base.lifecycle.EventBusLifecycleObserver
import com.welvodor.calvovan.common.webview.fragment.BaseWebFragment
import com.welvodor.calvovan.common.webview.fragment.ContractWebFragment
import dagger.hilt.android.AndroidEntryPoint
import download.model.DownloadStatusEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.toast.ToastHelper

/**
 * @Description: 智能合同标题栏webview Activity
 */
@AndroidEntryPoint
@Route(path = "/module_common/webView/contract")
class ContractWebActivity : ContractWebActivityBase() {
    /**
     * Read from the intent only on first access, normally in createFragment, and null when absent.
     */
    val commonExtras: WebParamsExtras? by lazy { intent?.getParcelableExtra<WebParamsExtras?>("commonExtras") }

    //region override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer is added after super.onCreate, so it follows the rest of the lifecycle.
        lifecycle.addObserver(EventBusLifecycleObserver())
    }

    /**
     * Receives events on the main thread, so the toasts can run directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveDownloadStatusChanged(downloadStatusEvent: DownloadStatusEvent) {
        // 1: in progress, 4: finished
        when (downloadStatusEvent.status) {
            1 -> {
                // Only the first progress report shows the start toast. A report at 0L shows it,
                // and later ones such as 2048L show nothing.
                if (downloadStatusEvent.currentProgress == 0L) {
                    ToastHelper.showPlainFormattedText("开始下载")
                }
            }

            // Any status other than 1 or 4 is ignored.
            4 -> {
                ToastHelper.showPlainFormattedText("下载成功")
                // This runs after the toast, so lists showing the finished item can reload.
                EventHelper.refreshDetailDataList()
            }
        }
    }

    override fun createFragment(): BaseWebFragment  = ContractWebFragment.newInstance(commonParams, commonExtras)
    //endregion
}

/*
 * Document web page: it builds a DocWebFragment from the intent's params and extras and, while
 * alive, reacts to download status events. It toasts when a download begins or completes, and on
 * completion it triggers a refresh of the detail data list.
 */
package com.welvodor.calvovan.common.webview.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.calvovan.base.bridge.event.EventHelper
import com.welvodor.calvovan.base.bridge.module.webview.WebParamsExtras
import com.welvodor.calvovan.base.lifecycle.EventBusLifecycleObserver
import com.welvodor.calvovan.common.webview.fragment.BaseWebFragment
import com.welvodor.calvovan.common.webview.fragment.DocWebFragment
import dagger.hilt.android.AndroidEntryPoint
import webactivity.di.DocWebActivityBase
import download.model.DownloadStatusEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.toast.ToastHelper

/**
 * @Description: 文档 webview Activity
 */
@AndroidEntryPoint
@Route(path = "/module_common/webView/doc")
class DocWebActivity : DocWebActivityBase() {
    /**
     * Read lazily from the intent on first access, normally in createFragment, and null when the
     * extra is absent.
     */
    val commonExtras: WebParamsExtras? by lazy { intent?.getParcelableExtra<WebParamsExtras?>("commonExtras") }

    //region override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer is added after super.onCreate, so it sees the rest of this activity's
        // lifecycle.
        lifecycle.addObserver(EventBusLifecycleObserver())
    }

    /**
     * Delivered on the main thread, which the toast calls need.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveDownloadStatusChanged(downloadStatusEvent: DownloadStatusEvent) {
        // 1: in progress, 4: finished
        when (downloadStatusEvent.status) {
            1 -> {
                // The start toast appears only when progress is still 0L. A report at 4096L stays
                // silent, so repeated progress updates do not repeat it.
                if (downloadStatusEvent.currentProgress == 0L) {
                    ToastHelper.showPlainFormattedText("开始下载")
                }
            }

            // Every status besides 1 and 4 is ignored.
            4 -> {
                ToastHelper.showPlainFormattedText("下载成功")
                // This runs after the success toast, so screens listing the item can reload.
                EventHelper.refreshDetailDataList()
            }
        }
    }

    override fun createFragment(): BaseWebFragment = DocWebFragment.newInstance(commonParams, commonExtras)
    //endregion
}

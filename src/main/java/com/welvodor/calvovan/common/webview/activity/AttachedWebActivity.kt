/*
 * Hosts an attached web page: it builds an AttachedWebFragment from the intent's params and extras
 * and listens on the event bus for download events. When a download reports status 4, it shows a
 * success toast. createFragment is called by the shared fragment setup, so both intent values are
 * first read there.
 */
package com.welvodor.calvovan.common.webview.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.calvovan.base.bridge.module.webview.WebParamsExtras
import com.welvodor.calvovan.base.bus.BaseEvent
import com.welvodor.calvovan.base.dowload.DownloadEvent
import com.welvodor.calvovan.base.lifecycle.EventBusLifecycleObserver
import com.welvodor.calvovan.common.webview.fragment.AttachedWebFragment
import com.welvodor.calvovan.common.webview.fragment.BaseWebFragment
import dagger.hilt.android.AndroidEntryPoint
import webactivity.di.AttachedWebActivityBase
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.toast.ToastHelper

@AndroidEntryPoint
@Route(path = "/module_common/webView/attached")
class AttachedWebActivity : AttachedWebActivityBase() {
    /**
     * Read from the intent only on first access, normally in createFragment. It is null when the
     * intent carries no "commonExtras" parcelable.
     */
    val commonExtras: WebParamsExtras? by lazy { intent?.getParcelableExtra<WebParamsExtras?>("commonExtras") }

    //region override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer is added right after super.onCreate, so it follows the rest of this
        // activity's lifecycle.
        lifecycle.addObserver(EventBusLifecycleObserver())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshDownloadStatus(event: BaseEvent<*>?) {
        if (event == null) {
            return
        }
        // Only events keyed exactly "dowload_async" whose value is a DownloadEvent get through,
        // and the is-check lets the cast below succeed. For example, that key with a String value
        // is ignored.
        if ("dowload_async" == event.key &&  event.value!=null && event.value is DownloadEvent) {
            val value = event.value as DownloadEvent
            // 4: download finished
            if(value.status == 4){
                ToastHelper.showPlainFormattedText("下载成功")
            }
        }
    }

    override fun createFragment(): BaseWebFragment  = AttachedWebFragment.newInstance(commonParams, commonExtras)
    //endregion
}

package com.welvodor.calvovan.common.webview

import android.content.Intent
import android.webkit.WebView
import backend.BackendServer
import com.welvodor.calvovan.base.bridge.module.webview.WebParams
import com.welvodor.calvovan.base.constant.BaseConstant
import com.welvodor.calvovan.base.widget.HouseToolbar
import com.welvodor.calvovan.common.webview.activity.CommonWebActivity
import app.res2.ViewIds
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Job 11: the common web page (/module_common/webView/common) opened with the params CommonJumpUtil
 * puts in: its toolbar shows the title and its web view loads the page of the H5 host.
 */
@RunWith(RobolectricTestRunner::class)
class WebPageTest {

    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = BackendServer.start()
        BaseConstant.init(RuntimeEnvironment.getApplication(), "pro", "2", "202509221545", false)
    }

    @After
    fun tearDown() {
        server.stop()
    }

    private fun open(params: WebParams): CommonWebActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), CommonWebActivity::class.java)
            .putExtra("commonParams", params)
        return Robolectric.buildActivity(CommonWebActivity::class.java, intent).setup().get()
    }

    private fun webViewOf(activity: CommonWebActivity): WebView {
        val container = activity.findViewById<android.view.ViewGroup>(ViewIds.webview_container)
        fun find(view: android.view.View): WebView? = when (view) {
            is WebView -> view
            is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        return find(container)!!
    }

    @Test
    fun commonWebPageShowsItsTitleAndLoadsTheUrl() {
        val url = BaseConstant.Config.URL_H5 + "h5/app/faultSearch?name=S1"
        val activity = open(WebParams.createSimpleWebParams("故障查询", url))

        val toolbar = activity.findViewById<HouseToolbar>(ViewIds.toolbar)
        assertEquals("故障查询", toolbar.titleContent)
        assertEquals(url, shadowOf(webViewOf(activity)).lastLoadedUrl)
    }

    @Test
    fun textThatIsNoUrlIsShownAsThePage() {
        val activity = open(WebParams.createSimpleWebParams("说明", "<p>保修说明</p>"))

        val loaded = shadowOf(webViewOf(activity)).lastLoadDataWithBaseURL
        assertEquals("<p>保修说明</p>", loaded.data)
        assertEquals("text/html", loaded.mimeType)
    }
}

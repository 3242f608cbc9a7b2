/*
 * Checks the web pages that CommonJumpUtil and WebParams open, under Robolectric, with the fake
 * web view's records: which URL it loaded, which data it was given and which script it evaluated.
 * setUp starts the backend and initializes BaseConstant, which supplies Config.URL_H5 for the
 * expected URLs. Tests that need routing or a user also call AppStart.start and login. Menus are
 * dialog fragments read from the activity's fragment manager. Prompts are read through
 * ShadowDialog.getLatestDialog after the main looper is idled. The download tests also set up
 * external storage, disk stats and the all-files app op, then wait on real files or on the next
 * prompt.
 */
package com.welvodor.calvovan.common.webview

import android.app.Activity
import android.app.AppOpsManager
import android.content.Intent
import android.os.Process
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import backend.BackendServer
import com.google.gson.JsonObject
import com.welvodor.calvovan.AppStart
import com.welvodor.calvovan.base.bridge.utils.CommonJumpUtil
import com.welvodor.calvovan.base.download.util.DownloadUtil
import com.welvodor.calvovan.base.utils.KeyValueStore
import com.welvodor.calvovan.common.webview.activity.AttachedWebActivity
import com.welvodor.calvovan.common.webview.activity.ContractWebActivity
import com.welvodor.calvovan.common.webview.activity.RenRenXiuActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import com.welvodor.calvovan.base.bridge.module.webview.WebParams
import com.welvodor.calvovan.base.constant.BaseConstant
import com.welvodor.calvovan.base.widget.HouseToolbar
import com.welvodor.calvovan.common.webview.activity.CommonWebActivity
import com.welvodor.calvovan.common.webview.jsbridge.AndroidInterface
import app.res2.ViewIds
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The common web page (/module_common/webView/common) opened with the params CommonJumpUtil
 * puts in: its toolbar shows the title and its web view loads the page of the H5 host. The share page
 * (/module_common/webView/renRenXiu) loads its page; the contract page (/module_common/webView/contract)
 * offers its download in a menu and saves the contract.
 */
@RunWith(RobolectricTestRunner::class)
class WebPageTest {

    /**
     * Started in each setUp and stopped in each tearDown; uploads, sessions and attachment URLs
     * all point to it.
     */
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = BackendServer.start()
        // Runs before every test, because two of the tests never call AppStart.start, yet every
        // test reads Config.URL_H5 or opens a page that needs the configuration.
        BaseConstant.init(RuntimeEnvironment.getApplication(), "pro", "2", "202509221545", false)
    }

    @After
    fun tearDown() {
        KeyValueStore.getInstance("file_user").remove("user_info")
        server.stop()
    }

    /**
     * Builds the intent directly, with the params under the extra name commonParams, instead of
     * going through CommonJumpUtil.
     */
    private fun open(params: WebParams): CommonWebActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), CommonWebActivity::class.java)
            .putExtra("commonParams", params)
        return Robolectric.buildActivity(CommonWebActivity::class.java, intent).setup().get()
    }

    /**
     * Searches depth-first from webview_container and returns the first WebView it meets; the !!
     * fails the test if there is none.
     */
    private fun webViewOf(activity: android.app.Activity): WebView {
        val container = activity.findViewById<android.view.ViewGroup>(ViewIds.webview_container)
        fun find(view: android.view.View): WebView? = when (view) {
            is WebView -> view
            is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        // The web view is looked for under the container rather than by id, so it can sit at any
        // depth in it.
        return find(container)!!
    }

    @Test
    fun commonWebPageShowsItsTitleAndLoadsTheUrl() {
        val url = BaseConstant.Config.URL_H5 + "h5/app/faultSearch?name=S1"
        val activity = open(WebParams.createSimpleWebParams("故障查询", url))

        val toolbar = activity.findViewById<HouseToolbar>(ViewIds.toolbar)
        assertEquals("故障查询", toolbar.titleContent)
        // lastLoadedUrl records the argument of the last loadUrl call; no page is actually
        // fetched.
        assertEquals(url, shadowOf(webViewOf(activity)).lastLoadedUrl)
    }

    @Test
    fun theSharePageOpensAndLoadsItsUrl() {
        // Routing and a logged-in user are needed before the share jump.
        AppStart.start()
        login()
        val url = BaseConstant.Config.URL_H5 + "share/app?zshcShare=1"
        CommonJumpUtil.jumpRenRenXiuH5Activity("", url)
        // Read without await, so the jump must have recorded the start by the time it returns.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val page = Robolectric.buildActivity(RenRenXiuActivity::class.java, intent).setup().get()

        assertEquals(url, shadowOf(webViewOf(page)).lastLoadedUrl)
    }

    @Test
    fun theDocFeedbackJumpOpensTheDocFeedbackPageOfTheMeTab() {
        AppStart.start()
        // Takes no arguments; the URL it opens is checked against the one built from URL_H5.
        CommonJumpUtil.jumpDocFeedbackH5Activity()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val page = Robolectric.buildActivity(CommonWebActivity::class.java, intent).setup().get()

        // The page that the Me tab's 资料反馈 entry opens.
        assertEquals(BaseConstant.Config.URL_H5 + "h5/app/service/myFeedback", shadowOf(webViewOf(page)).lastLoadedUrl)
    }

    @Test
    fun theContractPageDownloadsTheContractFromItsMenu() {
        AppStart.start()
        login()
        // The device's shared storage, where Android's all-files access applies.
        ShadowEnvironment.addExternalDir("storage")
        // With room on it: the downloader makes room for a file of the size the server gives before it writes.
        org.robolectric.shadows.ShadowStatFs.registerStats("/", 1 shl 20, 1 shl 20, 1 shl 20)
        // The contract's bytes are uploaded with PUT first, so the page has a real file to
        // download and the saved copy can be compared byte for byte.
        val bytes = "合同正文".toByteArray()
        val request = Request.Builder().url(server.baseUrl() + "admin/file/contract-7")
            .put(bytes.toRequestBody("application/octet-stream".toMediaType())).build()
        // The server answers with the file's URL as a JSON string, so the surrounding quotes are
        // trimmed; use closes the response.
        val url = OkHttpClient().newCall(request).execute().use { it.body!!.string().trim('"') }
        CommonJumpUtil.jumpContractPreviewH5Activity(url, "HT-2026-07")
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val page = Robolectric.buildActivity(ContractWebActivity::class.java, intent).setup().get()
        // The second argument of the jump becomes the toolbar title.
        assertEquals("HT-2026-07", page.findViewById<HouseToolbar>(ViewIds.toolbar).titleContent)

        page.findViewById<View>(app.res4.ViewIds.base_title_right).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails unless exactly one dialog fragment is open, namely the menu.
        val menu = page.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single().requireView()
        assertEquals(listOf("下载到本地", "用其他应用打开", "取消"),
            (menu as ViewGroup).let { g -> (0 until g.childCount).map { (g.getChildAt(it) as TextView).text.toString() } })
        // The tap posts work to the main looper, so it is idled before the prompt is read.
        menu.findViewById<View>(ViewIds.tvw_download_to_local).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Off Wi-Fi it asks first; its left button goes on.
        val tip = ShadowDialog.getLatestDialog()
        assertEquals("继续下载", tip.findViewById<TextView>(app.res4.ViewIds.base_btn_left).text.toString())
        tip.findViewById<View>(app.res4.ViewIds.base_btn_left).performClick()

        // The saved name is the last segment of the uploaded path, under
        // DownloadUtil.contractsDir.
        val saved = File(DownloadUtil.contractsDir, "contract-7")
        // The file stands from the download's start: wait until its bytes are written (20 s of real time).
        val deadline = System.currentTimeMillis() + 20_000
        // Waiting for the file to exist is not enough, since it may still be partly written; the
        // loop ends only when its bytes equal the upload or the deadline passes.
        while (!(saved.exists() && saved.readBytes().contentEquals(bytes)) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Checked again after the loop, so a timeout fails here with the two byte arrays shown.
        assertArrayEquals(bytes, saved.readBytes())
    }

    /**
     * Stores user u1 and writes its userId and a session from this server under user_info.
     */
    private fun login() {
        val user = JsonObject()
        user.addProperty("userId", "u1")
        server.store().insert("user", user)
        val info = JsonObject()
        info.addProperty("userId", "u1")
        info.addProperty("jaToken", server.newSession(user))
        KeyValueStore.getInstance("file_user").put("user_info", info.toString())
    }

    @Test
    fun theUsersTokenGoesToThePagesOfTheH5HostAlone() {
        AppStart.start()
        login()
        // The token that login wrote, read back through LoginHelper; the test then checks which
        // hosts receive it.
        val token = com.welvodor.calvovan.base.bridge.helper.LoginHelper.getUserInfo()!!.jaToken!!
        // A page on another host than URL_H5.
        val web = webViewOf(open(WebParams.createSimpleWebParams("", "https://elsewhere.example/page")))
        // Calls the bridge object exposed to the page under zshcWebViewJsBridge directly, with the
        // user-info event and onUser as the callback. After the looper is idled, the last script
        // the web view evaluated is the reply.
        fun askUser(): String? {
            (shadowOf(web).getJavascriptInterface("zshcWebViewJsBridge") as AndroidInterface).JSActionBridge("{\"appEvent\":\"zshc_user_info\",\"h5Method\":\"onUser\"}")
            shadowOf(Looper.getMainLooper()).idle()
            return shadowOf(web).lastEvaluatedJavascript
        }
        // orEmpty treats "no script evaluated" as a reply without the token, which also passes.
        assertFalse(askUser().orEmpty().contains(token))
        // The same web view and bridge, now on a URL_H5 page; this time the reply must carry the
        // token.
        web.loadUrl(BaseConstant.Config.URL_H5 + "h5/app/customerService")
        assertTrue(askUser()!!.contains(token))
    }

    @Test
    fun theAttachmentMenuRecreatedByTheSystemStillOpensTheAttachment() {
        AppStart.start()
        CommonJumpUtil.jumpAttachedOnlinePreviewActivity("P1", "A1", "manual.pdf", server.baseUrl() + "files/manual.pdf", "pdf", true)
        // The controller is kept so the activity can be recreated later.
        val page = Robolectric.buildActivity(AttachedWebActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup()
        page.get().findViewById<View>(app.res4.ViewIds.base_title_right).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // Rotation: the menu comes back with the attachment it was opened for.
        page.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // After recreate, the only dialog fragment is the menu that the system restored.
        page.get().supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single().requireView()
            .findViewById<View>(ViewIds.tvw_open_other).performClick()
        // Opening with another app starts an activity whose data is the attachment's URL given to
        // the jump.
        assertEquals(server.baseUrl() + "files/manual.pdf", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.dataString)
    }

    @Test
    fun anAttachmentDownloadGrantedAllFilesAccessInSettingsAsksAboutMobileData() {
        AppStart.start()
        login()
        ShadowEnvironment.addExternalDir("storage")
        // The all-files access app op is controlled through the shadow AppOpsManager, for this
        // app's uid and package.
        val ops = shadowOf(RuntimeEnvironment.getApplication().getSystemService(AppOpsManager::class.java))
        fun access(mode: Int) = ops.setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), RuntimeEnvironment.getApplication().packageName, mode)
        // Access starts refused, so the download has to ask for it first.
        access(AppOpsManager.MODE_IGNORED)
        CommonJumpUtil.jumpAttachedOnlinePreviewActivity("P1", "A1", "manual.pdf", server.baseUrl() + "files/manual.pdf", "pdf", true)
        val page = Robolectric.buildActivity(AttachedWebActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        page.findViewById<View>(app.res4.ViewIds.base_title_right).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        page.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single().requireView()
            .findViewById<View>(ViewIds.tvw_download_to_local).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The access is explained, the user allows it on the system's page and comes back; the menu has closed.
        ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.button1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Captures the settings page the app opened for the grant.
        val settings = shadowOf(page).nextStartedActivityForResult
        // Access is granted before the result arrives, as if the user allowed it on that page.
        access(AppOpsManager.MODE_ALLOWED)
        // The result code is RESULT_CANCELED, yet the prompt is still expected, so the grant can
        // only come from the changed app-op mode.
        shadowOf(page).receiveResult(settings.intent, Activity.RESULT_CANCELED, null)
        shadowOf(Looper.getMainLooper()).idle()
        // After the grant, the mobile-data prompt appears with its left button that goes on.
        assertEquals("继续下载", ShadowDialog.getLatestDialog().findViewById<TextView>(app.res4.ViewIds.base_btn_left).text.toString())
    }

    @Test
    fun textThatIsNoUrlIsShownAsThePage() {
        // The text given as URL is markup, not a link.
        val activity = open(WebParams.createSimpleWebParams("说明", "<p>保修说明</p>"))

        // Such text goes through loadDataWithBaseURL, and the HTML must reach the web view
        // unchanged, as text/html.
        val loaded = shadowOf(webViewOf(activity)).lastLoadDataWithBaseURL
        assertEquals("<p>保修说明</p>", loaded.data)
        assertEquals("text/html", loaded.mimeType)
    }
}

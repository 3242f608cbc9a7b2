/*
 * Runs the native side of a JavaScript bridge for a WebView page hosted in BaseWebFragment. The
 * page calls JSActionBridge with a JSON string naming an appEvent, and each event is handed to one
 * private handler on the main thread. A handler may act on the activity (finish it, set a result,
 * start an intent) or on the fragment (title, toolbar colour, share button). It may also answer
 * the page by calling the JavaScript function whose name came in h5Method, with a JsResponseInfo
 * serialized to JSON. DefWebDownloadListener carries that same reply path for downloads, showing a
 * progress dialog and then calling the page back once the download succeeds or fails.
 */
package com.welvodor.calvovan.common.webview.jsbridge

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.base.binding.ActivityResultFragment
import app.base.binding.RequestCodeGenerator
import app.dialog.ProgressTitleDialog
import app.download.DownloadListener
import app.res.style.DrawableIds
import app.toast.ToastHelper
import com.welvodor.calvovan.base.bridge.detail.entity.DetailInsParDatEntity
import com.welvodor.calvovan.base.bridge.detail.entity.DetailTitleEntity
import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import com.welvodor.calvovan.base.bridge.module.webview.WebParams
import com.welvodor.calvovan.base.bridge.module.webview.WebParamsExtras
import com.welvodor.calvovan.base.bridge.utils.DetailJumpUtil
import com.welvodor.calvovan.base.bridge.utils.UserJumpUtil
import com.welvodor.calvovan.base.constant.BaseConstant
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.download.util.DownloadUtil
import com.welvodor.calvovan.base.net.RetrofitCreateHelper
import com.welvodor.calvovan.base.utils.BooleanUtils
import com.welvodor.calvovan.base.utils.IntentFactory
import com.welvodor.calvovan.base.utils.JsonUtils
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.MediaScanUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import com.welvodor.calvovan.base.widget.helper.DialogHelper
import com.welvodor.calvovan.common.ui.activity.ScanSNCodeActivity
import com.welvodor.calvovan.common.webview.fragment.BaseWebFragment
import com.welvodor.calvovan.common.webview.jsbridge.response.JsDocumentRes
import com.welvodor.calvovan.common.webview.jsbridge.response.JsResponseInfo
import com.welvodor.calvovan.common.webview.jsbridge.response.JsUserRes
import com.just.agentweb.AgentWeb
import com.just.agentweb.JsAccessEntrace
import java.io.File
import kotlin.math.roundToLong

/**
 * Web与原生交互处理
 */
class AndroidInterface(
    private val activity: FragmentActivity?,
    private val webFragment: BaseWebFragment,
    internal val agentWeb: AgentWeb,
    private val webParams: WebParams?,
    private val webParamsExtras: WebParamsExtras?
) {

    /**
     * Single entry point for the page; paramStr is parsed into JsBridgeParams and its appEvent
     * picks the handler, while an appEvent matching no branch does nothing.
     */
    @JavascriptInterface
    fun JSActionBridge(paramStr: String) {
        // WebView invokes JavascriptInterface methods on a background thread, so all parsing and
        // handling is posted to the main-looper handler, where touching the activity, fragment and
        // views is allowed.
        deliver.post {

            val params: JsBridgeParams = ResponseFormatter.parseObject(paramStr, JsBridgeParams::class.java)

            LogUtils.i(LogTag.Common.WEBVIEW, "JSActionBridge() 参数：$paramStr")

            // Handlers that answer the page get h5Method, which becomes "" when the page sent
            // none; handlers that only act natively read their inputs from the params map.
            when (params.appEvent) {
                "zshc_go_back" -> {
                    //返回
                    goBack()
                }

                "zshc_call_phone" -> {
                    //打电话
                    callPhone(params.params?.get("phone"))
                }

                "zshc_user_login" -> {
                    //去登录
                    goLogin(params.params?.get("redirectUrl"))
                }

                "zshc_share" -> {
                    //去分享
                    share(params.params)
                }

                "zshc_share_flag" -> {
                    //是否分享分享
                    hasShare(params.params)
                }

                "zshc_scan_QRCode" -> {
                    //扫一扫
                    scanQrCode(params.h5Method ?: "")
                }

                "zshc_user_info" -> {
                    //获取登录用户信息
                    getUserInfo(params.h5Method ?: "")
                }
                "zshc_selection_explain" -> {
                    //跳转选型说明
                    selectionExplain(params.params)
                }

                "zshc_set_title" -> {
                    // 设置标题
                    setTitle(params.params?.get("title"), params.params?.get("backgroundColor"))
                }

                "zshc_download" -> {
                    //下载文件
                    download(params.params?.get("fileUrl"), params.h5Method ?: "")
                }

                "zshc_document_info" -> {
                    //获取文档信息
                    getDocumentInfo(params.h5Method ?: "")
                }

                "zshc_call_invoice_info" -> {
                    //调用填写发票信息
                    callInvoiceInfo(params.params)
                }
            }
        }
    }

    /**
     * 计算选型说明点击的位置
     */
    private fun calcClickPosition(
        hasInstrutions: Boolean,
        hasParams: Boolean,
        hasDocumentations: Boolean,
        selectCategory: Int
    ): Int {
        // Lists the category codes (0, 1, 2) in display order, keeping only the flags that are
        // true; the returned position is where selectCategory sits in that shortened list.
        val deviations = arrayListOf<Int>()
        if (hasInstrutions) {
            deviations.add(0)
        }
        if (hasParams) {
            deviations.add(1)
        }
        if (hasDocumentations) {
            deviations.add(2)
        }
        // Example: only hasParams and hasDocumentations true gives [1, 2], so selectCategory 2
        // yields position 1. A category whose flag is false is not in the list, so indexOf gives
        // -1, which falls back to position 0.
        val index = deviations.indexOf(selectCategory)
        return if (index >= 0) index else 0
    }

    /**
     * Returns the page's data to whichever activity started this one: data is serialized to JSON
     * under the "scanResult" extra, and is null there when the page sent no data. The activity
     * then finishes with RESULT_OK.
     */
    private fun callInvoiceInfo(params: Map<String, Any?>?) {
        val intent = Intent()
        intent.putExtra("scanResult", params?.get("data")?.let { ResponseFormatter.toJson(it) })
        activity?.setResult(Activity.RESULT_OK, intent)
        activity?.finish()
    }

    /**
     * A phone value that is not a String, including null, skips dialing and only logs a warning.
     */
    private fun callPhone(phone: Any?) {
        (phone as? String)?.let {
            val intent = IntentFactory.buildDialIntent(it)
            activity?.startActivity(intent)
        } ?: LogUtils.warn(LogTag.Common.WEBVIEW, "联系人的电话为空")
    }

    /**
     * A fileUrl that is not a String ends the call with no download and no reply to the page;
     * otherwise the listener built here both drives the progress dialog and reports the outcome to
     * h5Method.
     */
    private fun download(fileUrl: Any?, h5Method: String) {
        val fileUrlStr = fileUrl as? String ?: return
        DownloadUtil.downloadWebFile(
            downloadUrl = fileUrlStr,
            listener = DefWebDownloadListener(
                context = activity,
                fileUrlString = fileUrlStr,
                jsAccessEntrace = agentWeb.jsAccessEntrace,
                h5Method = h5Method
            )
        )
    }

    /**
     * When webParamsExtras or its docExtras is null, the page is never called back; missing id,
     * title or version are sent as empty strings.
     */
    private fun getDocumentInfo(h5Method: String) {
        webParamsExtras?.docExtras?.let {
            val data = JsDocumentRes(
                fileId = it.resourceId ?: "",
                fileName = webParams?.title ?: "",
                fileVersion = it.fileVersion ?: ""
            )
            val jsonResponse = JsResponseInfo(data = data)
            val json = ResponseFormatter.toJson(jsonResponse)

            LogUtils.i(LogTag.Common.WEBVIEW, "getDocumentInfo() 返回：$json")
            agentWeb.jsAccessEntrace.quickCallJs(h5Method, json)
        }
    }

    /**
     * Sends the logged-in user's profile, token included, to h5Method; every missing field, or a
     * missing user, becomes an empty string.
     */
    private fun getUserInfo(h5Method: String) {
        // The user info, with the login token, goes only to a page of the app's H5 host (or of the
        // host that RetrofitCreateHelper's setting puts in its place).
        val pageHost = Uri.parse(agentWeb.webCreator.webView.url ?: "").host
        val ownHosts = listOf(BaseConstant.Config.URL_H5, RetrofitCreateHelper.hostUrl(BaseConstant.Config.URL_H5))
        // The page host is compared, ignoring case, with the host of each of the two configured
        // URLs; when there is no match, or no host at all, no reply is sent to the page.
        if (pageHost == null || ownHosts.none { Uri.parse(it).host.equals(pageHost, ignoreCase = true) }) return
        val userInfo = LoginHelper.getUserInfo()

        val data = JsUserRes(
            userId = userInfo?.userId ?: "",
            account = userInfo?.umId ?: "",
            nickName = userInfo?.nickName ?: "",
            avatar = userInfo?.avatarUrl ?: "",
            token = userInfo?.jaToken ?: "",
            currentUsageType = userInfo?.serviceRole?.roleType?.toString() ?: "",
            usageRole = userInfo?.usageRole ?: ""
        )
        val jsonResponse = JsResponseInfo(data = data)
        val json = ResponseFormatter.toJson(jsonResponse)

        LogUtils.i(LogTag.Common.WEBVIEW, "getUserInfo() 返回：$json")
        agentWeb.jsAccessEntrace.quickCallJs(h5Method, json)
    }

    /**
     * A flag that is anything but Boolean true, including missing or non-Boolean, hides the
     * right-hand toolbar view instead of showing the share button.
     */
    private fun hasShare(params: Map<String, Any?>?) {
        val flag = params?.get("flag") as? Boolean

        if (flag == true) {
            val needLogin = params?.get("needLogin") as? Boolean ?: false
            val title = params?.get("title") as? String ?: ""
            val desc = params?.get("desc") as? String ?: ""
            val icon = params?.get("icon") as? String ?: ""
            val shareUrl = params?.get("shareUrl") as? String ?: ""
            // shareData may arrive as any JSON value, so it is written back to JSON and parsed as
            // a map before url and reqData are read; reqData falls back to a bare Any() when
            // absent.
            val shareData =
                JsonUtils.parseJsonToMap(ResponseFormatter.toJson(params?.get("shareData")))
            val url = shareData?.get("url") as? String ?: ""
            val reqData = shareData?.get("reqData") ?: Any()
            val type = params?.get("type") as? String ?: ""
            webFragment.setupShareButton(
                needLogin = needLogin,
                type = type,
                title = title,
                desc = desc,
                shareIcon = icon,
                shareUrl = shareUrl,
                reqUrl = url,
                reqData = reqData
            )
            // Returning here keeps hideRightView from undoing the share button just set up.
            return
        }

        webFragment.hideRightView()
    }

    /**
     * Opens ScanSNCodeActivity through a headless ActivityResultFragment and sends the scanned
     * string back to h5Method; nothing happens when activity is null.
     */
    private fun scanQrCode(h5Method: String) {
        activity?.let {
            val intent = Intent(it, ScanSNCodeActivity::class.java)
            intent.putExtras(bundleOf())
            val supportFragmentManager = it.supportFragmentManager
            val fragment = ActivityResultFragment()
            // The shared RequestCodeGenerator counter is bumped before use, so each scan request
            // takes a request code not used by the previous one.
            RequestCodeGenerator.requestCode = RequestCodeGenerator.requestCode + 1
            // The callback wraps the "scanResult" extra, which is null when absent, in
            // JsResponseInfo, calls the page, and then removes the helper fragment so one fragment
            // is not left behind per scan.
            fragment.startForResult(
                requestCode = RequestCodeGenerator.requestCode,
                intent = intent,
                callback = {
                    val scanResult = it?.getStringExtra("scanResult")

                    val data = scanResult
                    val jsonResponse = JsResponseInfo(data = data)
                    val json = ResponseFormatter.toJson(jsonResponse)

                    LogUtils.debug(LogTag.Common.WEBVIEW, "$h5Method($json)")
                    agentWeb.jsAccessEntrace.quickCallJs(h5Method, json)
                    supportFragmentManager.beginTransaction()
                        .remove(fragment)
                        .commitAllowingStateLoss()
                }
            )
            // The fragment is added after its request and callback are set up;
            // commitAllowingStateLoss lets the transaction go through even after the activity's
            // state has been saved.
            supportFragmentManager.beginTransaction()
                .add(fragment, ActivityResultFragment::class.java.simpleName)
                .commitAllowingStateLoss()
        }
    }

    /**
     * Rebuilds a DetailTitleEntity from the page's values and opens the detail screen at the tab
     * computed by calcClickPosition.
     */
    private fun selectionExplain(params: Map<String, Any?>?) {
        // 参数：id, title, content, isProduct, pkClassId, meterialCategoryId, hasInstrutions, hasParams, hasDocumentations, selectCategory
        val isProduct = params?.get("isProduct") as? Boolean ?: false
        val id = params?.get("id") as? String ?: ""
        val title = params?.get("title") as? String ?: ""
        val content = params?.get("content") as? String ?: ""

        // The page's key "meterialCategoryId" is read as it is spelled and stored as
        // docCategoryId.
        val pkClassId = params?.get("pkClassId") as? String ?: ""
        val docCategoryId = params?.get("meterialCategoryId") as? String ?: ""

        val hasInstrutions = params?.get("hasInstrutions") as? Boolean ?: false
        val hasParams = params?.get("hasParams") as? Boolean ?: false
        val hasDocumentations = params?.get("hasDocumentations") as? Boolean ?: false
        // selectCategory goes through BooleanUtils.parseInt, so it is accepted in whatever form
        // that helper parses rather than only as an Int.
        val selectCategory = BooleanUtils.parseInt(params?.get("selectCategory"))

        val entity = DetailTitleEntity()
        // itemType is 1 when isProduct is false or missing, and 2 only when it is true.
        entity.itemType = if (!isProduct) {
            1
        } else {
            2
        }
        entity.id = id
        entity.name = title
        entity.desc = content
        entity.pkClassId = pkClassId
        // Each flag is wrapped in its own DetailInsParDatEntity so the detail screen receives all
        // three sections, including those marked false.
        entity.wordInstructions = DetailInsParDatEntity(hasInstrutions)
        entity.wordParameter = DetailInsParDatEntity(hasParams)
        entity.wordData = DetailInsParDatEntity(hasDocumentations)

        entity.detailClickPosition =
            calcClickPosition(hasInstrutions, hasParams, hasDocumentations, selectCategory)
        entity.docCategoryId = docCategoryId

        DetailJumpUtil.jumpDetailInsParDatActivity(
            entity, entity.detailClickPosition
        )
    }

    /**
     * Title and colour are applied independently, so a bad colour does not stop the title from
     * being set, and a missing title does not stop the colour.
     */
    private fun setTitle(title: Any?, backgroundColor: Any?) {
        (title as? String)?.let {
            webFragment.setTitle(it)
        }
        try {
            // Color.parseColor throws for a null or unrecognised string; the catch turns that into
            // null, and the toolbar colour is then left unchanged.
            Color.parseColor(backgroundColor as? String)
        } catch (e: Exception) {
            null
        }?.let {
            webFragment.setToolbarColor(it)
        }
    }

    /**
     * Reads the same fields as hasShare but shares at once through loadShareIconAndShare instead
     * of only setting up a button; its positional arguments must stay in this order.
     */
    private fun share(params: Map<String, Any?>?) {
        val needLogin = params?.get("needLogin") as? Boolean ?: false
        val title = params?.get("title") as? String ?: ""
        val desc = params?.get("desc") as? String ?: ""
        val icon = params?.get("icon") as? String ?: ""
        val shareUrl = params?.get("shareUrl") as? String ?: ""
        val shareData = JsonUtils.parseJsonToMap(ResponseFormatter.toJson(params?.get("shareData")))
        val url = shareData?.get("url") as? String ?: ""
        val reqData = shareData?.get("reqData") ?: Any()
        val type = params?.get("type") as? String ?: ""

        webFragment.loadShareIconAndShare(
            needLogin, type, title, desc, icon, shareUrl, url, reqData
        )
    }

    private fun goBack() {
        activity?.finish()
    }

    /**
     * A redirectUrl that is not a String is passed on as null.
     */
    private fun goLogin(params: Any?) {
        val redirectUrl = params as? String
        UserJumpUtil.jumpLoginHomePage(redirectUrl)
    }

    /**
     * Asks the page, via its zshcBackIntercept function, whether it handles the back action
     * itself; the JavaScript return value is parsed to a Boolean for the callback. If the fragment
     * has no JsAccessEntrace, the callback is never invoked.
     */
    fun callJsBackIntercept(callback: (Boolean) -> Unit) {
        webFragment.getJsAccessEntrace()?.quickCallJs("zshcBackIntercept", {
            LogUtils.debug(LogTag.Common.WEBVIEW, "zshcBackIntercept return ：$it")

            val result = BooleanUtils.parseBoolean(it)
            callback.invoke(result)
        })
    }

    /**
     * Same exchange as callJsBackIntercept but through zshcClosePageIntercept, for closing the
     * page; again no callback runs when there is no JsAccessEntrace.
     */
    fun callJsClosePageIntercept(callback: (Boolean) -> Unit) {
        webFragment.getJsAccessEntrace()?.quickCallJs("zshcClosePageIntercept", {
            LogUtils.debug(LogTag.Common.WEBVIEW, "zshcClosePageIntercept return ：$it")

            val result = BooleanUtils.parseBoolean(it)
            callback.invoke(result)
        })
    }

    /**
     * Bound to the main looper; it is created with the instance, before any bridge call can post
     * to it.
     */
    private val deliver: Handler = Handler(Looper.getMainLooper())

    /**
     * Maps download events onto a progress dialog, a toast and a JSON reply to h5Method: code 200
     * with "success" on completion, or 500 with "error" on failure.
     */
    open class DefWebDownloadListener(
        context: Context?,
        fileUrlString: String,
        private val jsAccessEntrace: JsAccessEntrace,
        private val h5Method: String
    ) : DownloadListener {

        // Null when no context was given; every dialog call below is null-safe, so downloads then
        // run with no dialog at all. The dialog's cancel button calls
        // DownloadUtil.downloadWebFileDirect with the same URL.
        val downloadingDialog: ProgressTitleDialog? =
            context?.let {
                DialogHelper
                    .createProgressDialog(
                        context = it,
                        title = "正在下载：0%",
                        cancelClick = {
                            DownloadUtil.downloadWebFileDirect(fileUrlString)
                        }
                    )
            }

        // Title and progress are reset to 0 each time a download starts, so a reused listener does
        // not show stale progress.
        override fun onStart(url: String, fileName: String?, file: File?, totalLength: Long) {
            downloadingDialog?.show()
            downloadingDialog?.setTitle("正在下载：0%")
            downloadingDialog?.setProgress(0)
        }

        override fun onProgress(
            url: String,
            fileName: String?,
            downloadLength: Long,
            totalLength: Long,
            progress: Float
        ) {
            // progress is rounded to a whole percent for both the title and the bar, so for
            // example 45.6 is shown as 46%.
            downloadingDialog?.setTitle("正在下载：${progress.roundToLong()}%")
            downloadingDialog?.setProgress(progress.roundToLong())
        }

        // The dialog is dismissed before the toast is shown; a non-null file is passed to the
        // media scanner before the page receives its success reply.
        override fun onComplete(url: String, file: File?, fileName: String?) {
            LogUtils.debug(LogTag.Common.WEBVIEW, "下载成功的文件名：$fileName")
            downloadingDialog?.dismiss()
            ToastHelper.showToast("下载成功", DrawableIds.base_toast_success)
            file?.let {
                //通知系统刷新扫描文件
                MediaScanUtils.scanMediaFile(it)
            }

            jsAccessEntrace.quickCallJs(
                h5Method,
                ResponseFormatter.toJson(
                    JsResponseInfo(
                        code = 200,
                        data = null,
                        message = "success"
                    )
                )
            )
        }

        // Any failure, whatever the exception, is reported to the page the same way, as code 500
        // with message "error" and null data.
        override fun onError(url: String, file: File?, fileName: String?, t: Exception?) {
            downloadingDialog?.dismiss()
            ToastHelper.showToast("下载失败", DrawableIds.base_toast_warn)

            jsAccessEntrace.quickCallJs(
                h5Method,
                ResponseFormatter.toJson(
                    JsResponseInfo(
                        code = 500,
                        data = null,
                        message = "error"
                    )
                )
            )
        }

        override fun onCancel(
            url: String,
            fileName: String?,
            downloadLength: Long,
            totalLength: Long
        ) {
        }
    }
}

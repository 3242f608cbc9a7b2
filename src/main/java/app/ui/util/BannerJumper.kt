package app.ui.util

import android.net.Uri
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.welvodor.calvovan.base.bridge.utils.CommonJumpUtil
import com.welvodor.calvovan.base.utils.ActivityStackUtil
import com.welvodor.calvovan.base.utils.LogUtils
import kotlin.jvm.JvmStatic

/**
 * Opens the links of banners, ads, pushes and web pages: a link of the app (a route path, with its
 * parameters in the query) goes through ARouter, a web address opens in the web view.
 */
object BannerJumper {

    private const val TAG = "BannerJumper"

    /** A link that came before any page was open; the main page opens it in [init]. */
    private var pendingUri: Uri? = null

    @JvmStatic
    fun parseUri(url: String?): Uri? = url?.trim()?.takeIf { it.isNotEmpty() }?.let { Uri.parse(it) }

    private fun isWeb(uri: Uri): Boolean = uri.scheme.equals("http", true) || uri.scheme.equals("https", true)

    /** True when uri is a link of a page of the app. */
    @JvmStatic
    fun canJump(uri: Uri?): Boolean {
        if (uri == null || isWeb(uri) || uri.path.isNullOrEmpty()) return false
        return runCatching { LogisticsCenter.completion(ARouter.getInstance().build(uri)) }.isSuccess
    }

    /** Opens uri: a page of the app, or a web address in the web view; anything else is logged. */
    @JvmStatic
    fun jump(uri: Uri?) {
        when {
            uri == null -> LogUtils.w(TAG, "no link")
            canJump(uri) -> ARouter.getInstance().build(uri).navigation()
            isWeb(uri) -> CommonJumpUtil.jumpWebViewActivity("", uri.toString())
            else -> LogUtils.w(TAG, "link of no page: $uri")
        }
    }

    /** Opens the link of the banner (or item) id. */
    @JvmStatic
    fun jump(link: String?, id: String?) {
        LogUtils.i(TAG, "jump id:$id, link:$link")
        jump(parseUri(link))
    }

    @JvmStatic
    fun jumpBySchemaUrl(schemaUrl: String?, id: String?) = jump(schemaUrl, id)

    /** Opens uri, or keeps it for the main page when no page is open yet. */
    @JvmStatic
    fun jumpUri(uri: Uri?) {
        if (ActivityStackUtil.getTopActivity() == null) {
            pendingUri = uri
        } else {
            jump(uri)
        }
    }

    /** Called by the main page once it is up: opens the link that came before it. */
    @JvmStatic
    fun init() {
        val uri = pendingUri ?: return
        pendingUri = null
        jump(uri)
    }
}

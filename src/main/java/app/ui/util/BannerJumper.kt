package app.ui.util

import android.net.Uri
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.welvodor.calvovan.base.bridge.utils.CommonJumpUtil
import com.welvodor.calvovan.base.utils.LogUtils
import kotlin.jvm.JvmStatic

/**
 * Opens what a link of the server leads to (a banner, an ad, a marquee item, a push, a link in a
 * web page): a link whose path is a route of the app opens that screen, with the link's query as
 * the screen's parameters; an http(s) link opens in the web page screen.
 *
 * A link that comes before the main screen is up (a push that started the app) waits until the
 * main screen calls [init].
 */
object BannerJumper {
    private const val TAG = "BannerJumper"

    private var mainReady = false

    private var pendingUri: Uri? = null

    /** The main screen is up: the link that waited for it is opened now. */
    @JvmStatic
    fun init() {
        mainReady = true
        val uri = pendingUri ?: return
        pendingUri = null
        jump(uri)
    }

    /** The link as a Uri, or null for an empty one. */
    @JvmStatic
    fun parseUri(url: String?): Uri? = if (url.isNullOrEmpty()) null else Uri.parse(url)

    /** True when the link's path is a route of the app. */
    @JvmStatic
    fun canJump(uri: Uri?): Boolean {
        if (uri == null || uri.path.isNullOrEmpty()) return false
        return try {
            LogisticsCenter.completion(ARouter.getInstance().build(uri))
            true
        } catch (e: RuntimeException) {
            false
        }
    }

    /** [id] is the item's id, for the log. */
    @JvmStatic
    fun jump(url: String?, id: String?) {
        LogUtils.info(TAG, "jump id:$id,url:$url")
        jump(parseUri(url))
    }

    @JvmStatic
    fun jump(uri: Uri?) {
        if (uri == null) return
        if (!mainReady) {
            pendingUri = uri
            return
        }
        when {
            canJump(uri) -> ARouter.getInstance().build(uri).navigation()
            uri.scheme == "http" || uri.scheme == "https" -> CommonJumpUtil.jumpWebViewActivity("", uri.toString())
            else -> LogUtils.error(TAG, "no page for $uri")
        }
    }
}

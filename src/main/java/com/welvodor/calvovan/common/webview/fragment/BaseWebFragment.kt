/*
 * Hosts an H5 page inside a fragment using AgentWeb and ties the page to a HouseToolbar. The page
 * URL, title, request method, headers and post body are read lazily from the fragment arguments,
 * and initData loads them through GET, POST or an inline HTML string. The page's JavaScript
 * reaches native code through AndroidInterface, which can also intercept the toolbar back and
 * close actions. The web and chrome clients keep the toolbar title, the close button, the progress
 * bar and an optional page-finished callback in step with the page. A share button loads an icon
 * with Glide and then shares with or without a login check.
 */
package com.welvodor.calvovan.common.webview.fragment

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.http.SslError
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.CallSuper
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.base.binding.BaseFragment
import app.res4.DrawableIds
import app.res.style.ColorIds
import com.bumptech.glide.Glide
import com.growingio.android.sdk.autotrack.inject.WebChromeClientInjector
import com.gyf.immersionbar.ImmersionBar
import com.welvodor.calvovan.base.bridge.common.net.request.GetShareIdReq
import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import com.welvodor.calvovan.base.bridge.module.webview.WebParams
import com.welvodor.calvovan.base.bridge.module.webview.WebParamsExtras
import com.welvodor.calvovan.base.bridge.utils.ShareH5ParamsGenerate
import com.welvodor.calvovan.base.bridge.utils.UserJumpUtil
import com.welvodor.calvovan.base.constant.BaseConstant
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.utils.ColorUtils
import com.welvodor.calvovan.base.utils.ImageUtils
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.UrlUtils
import com.welvodor.calvovan.base.widget.HouseToolbar
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.common.webview.jsbridge.AndroidInterface
import com.welvodor.calvovan.external.share.ShareDialog
import com.just.agentweb.AbsAgentWebSettings
import com.just.agentweb.AgentWeb
import com.just.agentweb.AgentWebConfig
import com.just.agentweb.AgentWebSettingsImpl
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.JsAccessEntrace
import com.just.agentweb.WebListenerManager
import com.just.agentweb.WebViewClient
import app.res2.LayoutIds
import app.res2.ViewIds
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import app.ui.util.BannerJumper
import app.context.setOnSafeClickListener
import app.context.setVisibleOrGone
import app.image.BitmapCustomTarget
import search.viewmodel.ListItemViewModel
import app.privacy.WebLayout
import java.nio.charset.StandardCharsets

/**
 * h5界面基类
 */
abstract class BaseWebFragment : BaseFragment() {

    /**
     * Set only in initViewModel, where it is used to drive the shared loading UI.
     */
    private lateinit var mViewModel: ListItemViewModel

    /**
     * Lazy and relies on rootView!!, so it must not be read before the fragment view exists; it
     * throws if the layout lacks the toolbar id.
     */
    val toolbar: HouseToolbar by lazy {
        rootView!!.findViewById<HouseToolbar>(ViewIds.toolbar)
            ?: throw Exception("fragment root view must have a HouseToolbar id is toolbar")
    }

    /**
     * Parent view that AgentWeb inserts its WebView into; the same rootView precondition as
     * toolbar applies.
     */
    private val webContainer: ViewGroup by lazy {
        rootView!!.findViewById<ViewGroup>(ViewIds.webview_container)
            ?: throw Exception("fragment root view must have a FrameLayout id is fl_webview")
    }

    /**
     * Lazy, so setParams only has an effect if it runs before the first read; later changes to the
     * arguments are not seen.
     */
    private val params: WebParams? by lazy {
        arguments?.getParcelable("common_web_params")
    }

    /**
     * Cached on first read in the same way as params, so setExtras must come first.
     */
    val extras: WebParamsExtras? by lazy {
        arguments?.getParcelable("common_web_extras")
    }

    // 标题
    val title: String by lazy { params?.title ?: "" }

    // 标题是否固定
    private val hasFixTitle: Boolean by lazy { title.isNotEmpty() }

    // 链接
    val url: String by lazy { params?.url ?: "" }

    // 请求方式，0 get 1 post
    private val loadMethod: Int by lazy { params?.method ?: 0 }

    // 自定义headers
    private val headers: Map<String, String>? by lazy { params?.headers }

    // post data
    private val postData: String? by lazy { params?.postData }

    //与js 交互
    private val androidInterface: AndroidInterface by lazy {
        // Created on first use with agentWeb, which builds the AgentWeb instance if that has not
        // happened yet.
        AndroidInterface(
            activity,
            this,
            agentWeb,
            params,
            extras
        )
    }

    /**
     * Captures the chrome client that AgentWeb passes in while it builds, so injectWebChromeClient
     * can later reattach that same client.
     */
    private val agentWebSettings: AbsAgentWebSettings = object : AgentWebSettingsImpl() {
        override fun setWebChromeClient(
            webview: WebView?,
            webChromeClient: WebChromeClient
        ): WebListenerManager {


            // Runs during agentWeb construction, after customWebChromeClient has been initialised
            // to null, so the stored value is kept.
            customWebChromeClient = webChromeClient
            return super.setWebChromeClient(webview, webChromeClient)

        }
    }

    /**
     * Invoked from onProgressChanged when progress reaches 100, not from onPageFinished.
     */
    var pageFinishedCallback: (() -> Unit)? = null
    /**
     * Created when the fragment is constructed; it only touches toolbar and agentWeb inside
     * callbacks, which fire after the view exists.
     */
    private val webViewClient: WebViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            LogUtils.tagLog(LogTag.Common.WEBVIEW, "onPageFinished title：" + view.title)
            // Hides or shows the close button depending on whether the WebView has history to go
            // back to.
            updateBackButton(view)
            // When a fixed title was passed in, page titles never replace it.
            if (!hasFixTitle) {
                toolbar.titleContent = view.title.cleanTitle()
            }
        }

        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceError
        ) {
            // Every error is logged, but only errors that pass the check below reach the parent
            // handler.
            LogUtils.tagLog(LogTag.Common.WEBVIEW, "WebView mWebViewClient onReceivedError error：$error")
            //只处理主框架且错误码不为-1的错误
            if (request.isForMainFrame && error.errorCode != -1) {
                // Only main-frame errors whose code is not -1 are handed to the parent;
                // sub-resource errors are logged and dropped.
                super.onReceivedError(view, request, error)
            }
        }

        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            LogUtils.tagLog(
                LogTag.Common.WEBVIEW,
                "WebView mWebViewClient onReceivedSslError error：$error"
            )
            // The handler is cancelled and passed on only while the hosting activity is alive;
            // once it is finishing or destroyed, nothing more is done.
            if (!(activity?.isFinishing == true || activity?.isDestroyed == true)) {
                handler.cancel()
                super.onReceivedSslError(view, handler, error)
            }
        }

        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
        ): Boolean {
            // Routes the request-based overload into the string overload, so both paths go through
            // the same BannerJumper check.
            return shouldOverrideUrlLoading(
                view, request.url.toString()
            )
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            LogUtils.tagLog(
                LogTag.Common.WEBVIEW,
                "WebView mWebViewClient shouldOverrideUrlLoading url：$url"
            )

            // A URL that BannerJumper accepts is handled natively and kept out of the WebView; any
            // other URL falls through to the parent client.
            val uri = BannerJumper.parseUri(url)
            if (BannerJumper.canJump(uri)) {
                BannerJumper.jump(uri)
                return true
            }
            return super.shouldOverrideUrlLoading(view, url)
        }

        // Only delegates to the parent and adds no behaviour.
        override fun shouldOverrideKeyEvent(view: WebView?, event: KeyEvent?): Boolean {
            return super.shouldOverrideKeyEvent(view, event)
        }
    }

    /**
     * Null until AgentWeb calls the overridden setWebChromeClient in agentWebSettings.
     */
    private var customWebChromeClient: WebChromeClient? = null

    private val chromeClient: com.just.agentweb.WebChromeClient =
        object : com.just.agentweb.WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                LogUtils.tagLog(
                    LogTag.Common.WEBVIEW,
                    "onProgressChanged newProgress：$newProgress"
                )
                // Forwards the percentage to AgentWeb's progress bar.
                agentWeb.indicatorController.setProgress(newProgress)
                // A value of 100 is treated as the page being done, so the back-button state and
                // the optional callback are refreshed here as well as in onPageFinished.
                if (newProgress == 100) {
                    updateBackButton(view)
                    pageFinishedCallback?.invoke()
                }
            }

            // The same title rule as onPageFinished applies, so the toolbar can be set twice for
            // one page.
            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
                LogUtils.tagLog(LogTag.Common.WEBVIEW, "onReceivedTitle title：$title")
                if (!hasFixTitle) {
                    toolbar.titleContent = title.cleanTitle()
                }
            }

            // Returning a 1x1 ARGB_8888 bitmap gives videos a blank poster instead of the default
            // one.
            override fun getDefaultVideoPoster(): Bitmap {
                //返回1x1空白图作为默认视频封面
                return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
            }

        }

    /**
     * Built on first access, which happens in configureWebView during initView; it needs
     * requireContext and webContainer, so it is only valid once the view exists.
     */
    private val agentWeb: AgentWeb by lazy {
        AgentWeb.with(this)
            .setAgentWebParent(webContainer, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            .useDefaultIndicator(ColorIds.common_blue)
            .setAgentWebWebSettings(agentWebSettings)
            .setWebChromeClient(chromeClient)
            .setWebViewClient(webViewClient)
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setWebLayout(WebLayout(requireContext()))
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
            .createAgentWeb()
            .ready()
            .get()
    }

    /**
     * Fallback share image used when the Glide load of the share icon fails.
     */
    private val defShareBitmap: Bitmap by lazy {
        ImageUtils.drawableToBitmap(
            ContextCompat.getDrawable(
                requireContext(),
                com.welvodor.calvovan.base.bridge.R.drawable.ic_share_failure
            )
        )
    }

    /**
     * Subclasses must call super, because this sets up the close button, the WebView, its
     * settings, the chrome client and the JS bridge, in that order.
     */
    @CallSuper
    override fun initView() {
        super.initView()
        // Close button placed in the toolbar's extra left slot; updateBackButton later shows it
        // only when the page can go back.
        val ivClose = ImageView(context)
        ivClose.setImageResource(DrawableIds.base_close_icon)
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params.gravity = Gravity.CENTER
        toolbar.leftExtraView.addView(ivClose, params)

        //debug模式开启webview调试
        if (BaseConstant.Base.isDebug) {
            // Turns on AgentWeb's debug mode only in debug builds.
            AgentWebConfig.debug()
        }

        // Keeps the soft keyboard hidden when the page first opens.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)


        // Reading agentWeb here creates the AgentWeb instance, so the steps below all work on the
        // same WebView.
        configureWebView()

        configureWebSettings()


        // Set Webview Client to the Webview
        injectWebChromeClient()

        //添加js交互接口
        registerJsBridge()
    }

    /**
     * Uses the toolbar colour for the status bar and white for the navigation bar. For example, a
     * white background makes isLightColor true, which selects dark status-bar text.
     */
    fun setToolbarColor(@ColorInt backgroundColor: Int) {
        toolbar.setBackgroundColor(backgroundColor)
        val statusBarColor = ColorUtils.getColor(ColorIds.common_white)
        ImmersionBar.with(this)
            .statusBarColorInt(backgroundColor)
            .navigationBarColorInt(statusBarColor)
            .statusBarDarkFont(ColorUtils.isLightColor(backgroundColor))
            .navigationBarDarkIcon(ColorUtils.isLightColor(statusBarColor))
            .fitsSystemWindows(true)
            .init()
    }

    //获取分享图标和分享
    fun loadShareIconAndShare(
        needLogin: Boolean,
        type: String,
        title: String,
        desc: String,
        shareIcon: String,
        shareUrl: String,
        reqUrl: String,
        reqData: Any
    ) {
        LogUtils.tagLog(
            LogTag.Common.WEBVIEW,
            "分享参数：reqUrl--$reqUrl  reqData--$reqData"
        )
        // Loads the share icon URL as a bitmap; ShareBitmapTarget then shares with the loaded
        // image, or with defShareBitmap if the load fails.
        Glide.with(requireContext())
            .asBitmap()
            .load(shareIcon)
            .into(
                ShareBitmapTarget(
                    needLogin,
                    this,
                    type,
                    title,
                    desc,
                    shareUrl,
                    reqUrl,
                    reqData
                )
            )
    }

    /**
     * Holds all share arguments until Glide answers, then sends them to the login or no-login
     * share path; it keeps a direct reference to the fragment.
     */
    private class ShareBitmapTarget(
        private val needLogin: Boolean,
        private val fragment: BaseWebFragment,
        private val type: String,
        private val title: String,
        private val desc: String,
        private val shareUrl: String,
        private val reqUrl: String,
        private val reqData: Any
    ) : BitmapCustomTarget<Bitmap>() {
        /**
         * Uses the downloaded icon as the share image.
         */
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            if (needLogin) {
                fragment.shareWithLogin(
                    type,
                    title,
                    desc,
                    resource,
                    shareUrl,
                    reqUrl,
                    reqData
                )
            } else {
                fragment.shareWithoutLogin(
                    title,
                    desc,
                    resource,
                    shareUrl
                )
            }
        }

        /**
         * Uses the same arguments as onResourceReady, but with the fragment's default share
         * bitmap.
         */
        override fun onLoadFailed(errorDrawable: Drawable?) {
            if (needLogin) {
                fragment.shareWithLogin(
                    type,
                    title,
                    desc,
                    fragment.defShareBitmap,
                    shareUrl,
                    reqUrl,
                    reqData
                )
            } else {
                fragment.shareWithoutLogin(
                    title,
                    desc,
                    fragment.defShareBitmap,
                    shareUrl
                )
            }
        }

    }

    //分享
    private fun shareWithLogin(
        type: String,
        title: String,
        desc: String,
        bitmap: Bitmap,
        shareUrl: String,
        reqUrl: String,
        reqData: Any
    ) {
        // When the user is not logged in, no share happens; the user is sent to the login home
        // page instead.
        if (LoginHelper.isLogin()) {
            //分享接口，登录状态下，传userId
            val shareH5Entity = ShareH5ParamsGenerate.ShareH5Entity(
                GetShareIdReq(
                    title,
                    desc,
                    type,
                    reqUrl,
                    reqData,
                    userId = LoginHelper.getUserId()
                ),
                title,
                desc,
                shareUrl,
                bitmap
            )
            // fetchShareId receives the request that carries type, reqUrl, reqData and the user
            // id, and share is then called with the title, description, URL and bitmap.
            val shareDialog = ShareDialog(requireContext())
            shareDialog.fetchShareId(shareH5Entity.req)
            shareDialog.share(
                shareH5Entity.shareTitle,
                shareH5Entity.shareDesc, shareH5Entity.shareH5Url, null,
                shareH5Entity.shareBitmap
            )
        } else {
            UserJumpUtil.jumpLoginHomePage()
        }
    }

    //分享
    private fun shareWithoutLogin(
        title: String,
        desc: String,
        bitmap: Bitmap,
        shareUrl: String
    ) {
        // Unlike the login path, the request carries only the title, description and user id, and
        // fetchShareId is never called.
        val shareH5Entity = ShareH5ParamsGenerate.ShareH5Entity(
            GetShareIdReq(
                title,
                desc,
                userId = LoginHelper.getUserId()
            ),
            title,
            desc,
            shareUrl,
            bitmap
        )
        // A new dialog is created for each share call.
        val shareDialog = ShareDialog(
            requireContext()
        )
        shareDialog.shareWithoutLogin(
            shareH5Entity.shareTitle,
            shareH5Entity.shareDesc,
            shareH5Entity.shareH5Url,
            null,
            shareH5Entity.shareBitmap
        )
    }


    /**
     * Hides the whole toolbar, including the title, back button and close button.
     */
    protected fun hideToolbar() {
        toolbar.setVisibleOrGone(false)
    }


    /**
     * Hides only the right-hand action area, such as the share button set by setupShareButton.
     */
    fun hideRightView() {
        toolbar.rightView.setVisibleOrGone(false)
    }

    /**
     * The listener keeps the arguments, so the share icon is fetched again on each tap.
     */
    fun setupShareButton(
        needLogin: Boolean,
        type: String,
        title: String,
        desc: String,
        shareIcon: String,
        shareUrl: String,
        reqUrl: String,
        reqData: Any
    ) {
        // Makes the right-hand area visible before setting its icon and click action.
        toolbar.rightView.setVisibleOrGone(true)
        toolbar.rightIconId = DrawableIds.base_share
        toolbar.rightClickListener = {
            loadShareIconAndShare(
                needLogin,
                type,
                title,
                desc,
                shareIcon,
                shareUrl,
                reqUrl,
                reqData
            )
        }
    }

    /**
     * Destroys the web lifecycle before the fragment view is torn down.
     */
    override fun onDestroyView() {
        agentWeb.webLifeCycle.onDestroy()
        super.onDestroyView()
    }

    /**
     * Pauses the WebView before the fragment itself pauses.
     */
    override fun onPause() {
        agentWeb.webLifeCycle.onPause()
        super.onPause()
    }

    /**
     * Resumes the WebView; an empty url is only logged, and nothing is loaded.
     */
    override fun onResume() {
        agentWeb.webLifeCycle.onResume()
        super.onResume()
        if (url.isEmpty()) {
            LogUtils.log("WebView loadUrl is Empty")
        }
    }

    @CallSuper
    override fun initListener() {
        super.initListener()
        // The page's JavaScript may handle back itself; when it does not, the WebView goes back in
        // history, and the activity closes if there is no history.
        toolbar.leftClickListener = {
            androidInterface.callJsBackIntercept {
                if (!it) {
                    if (!agentWeb.back()) {
                        activity?.finish()
                    }
                }
            }
        }

        // The close button ignores history and closes the activity, unless the page's JavaScript
        // intercepts the close.
        toolbar.leftExtraView.setOnSafeClickListener {
            androidInterface.callJsClosePageIntercept {
                if (!it) {
                    activity?.finish()
                }
            }
        }
    }

    /**
     * Binds the view model's loading state to this fragment's loading display.
     */
    override fun initViewModel() {
        mViewModel = ViewModelProvider(this)[ListItemViewModel::class.java]
        mViewModel.observeLoading(this)
    }

    /**
     * Subclasses must call super, because this is where the page is actually loaded.
     */
    @CallSuper
    override fun initData() {
        super.initData()
        // A fixed title is shown at once, before any page title arrives.
        if (hasFixTitle) {
            toolbar.titleContent = title
        }
        // A value that UrlUtils does not accept as a URL is rendered as inline HTML with a null
        // base URL.
        if (!UrlUtils.isUrl(url)) {
            agentWeb.urlLoader.loadDataWithBaseURL(null, url, "text/html", "utf-8", null)
        } else {
            // A method of 1 posts postData as UTF-8 bytes, or null when it is absent; any other
            // value does a GET with the custom headers.
            if (loadMethod == 1) {
                agentWeb.urlLoader.postUrl(
                    url,
                    postData?.toByteArray(StandardCharsets.UTF_8)
                )
            } else {
                agentWeb.urlLoader.loadUrl(url, headers)
            }
            LogUtils.tagLog(LogTag.Common.WEBVIEW, "load url：$url")
        }
    }

    /**
     * canGoBack is read again inside the posted block, so the close button reflects the history at
     * the time the block runs.
     */
    private fun updateBackButton(view: WebView) {
        LogUtils.tagLog(LogTag.Common.WEBVIEW, "canGoBack：${view.canGoBack()}")
        toolbar.post {
            //可返回上一页时显示关闭按钮
            toolbar.leftExtraView.setVisibleOrGone(view.canGoBack())
        }
    }

    /**
     * Enables pinch zoom and a wide viewport while hiding the on-screen zoom buttons.
     */
    fun configureWebSettings() {
        //设置是否可以缩放
        val webSettings = agentWeb.agentWebSettings.webSettings
        webSettings.setSupportZoom(true)
        webSettings.builtInZoomControls = true
        webSettings.useWideViewPort = true
        webSettings.displayZoomControls = false
    }

    /**
     * Shows the progress bar, uses a hardware layer and starts the page at 100 percent scale.
     */
    protected fun configureWebView() {
        agentWeb.indicatorController.showIndicator()
        val webView = agentWeb.webCreator.webView
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        webView.setInitialScale(100)
    }

    /**
     * Exposes androidInterface to page JavaScript under the name zshcWebViewJsBridge; it needs the
     * AgentWeb instance built in configureWebView.
     */
    protected fun registerJsBridge() {
        agentWeb.jsInterfaceHolder.addJavaObject("zshcWebViewJsBridge", androidInterface)
    }


    /**
     * The back key is always reported as handled, because JavaScript decides asynchronously; any
     * other key is passed to AgentWeb.
     */
    open fun handleKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            androidInterface.callJsBackIntercept {
                if (!it) {
                    if (!agentWeb.back()) {
                        activity?.finish()
                    }
                }
            }
            true
        } else {
            agentWeb.handleKeyEvent(keyCode, event)
        }
    }


    //*********************************** 公开代码 ************************************//

    fun getJsAccessEntrace(): JsAccessEntrace? {
        // Gives callers access for running JavaScript on the current page.
        return agentWeb.jsAccessEntrace
    }

    /**
     * Reloads the current page with AgentWeb's URL loader.
     */
    fun reloadPage() {
        agentWeb.urlLoader.reload()
    }

    /**
     * The layout must contain the toolbar and webview_container ids that the lazy views look up.
     */
    override fun getLayoutId(): Int {
        return LayoutIds.common_fragment_webview
    }

    /**
     * Must run before extras is first read, usually before the fragment starts; an existing
     * arguments bundle is reused.
     */
    fun setExtras(extras: WebParamsExtras?) {
        if (arguments == null) {
            arguments = Bundle()
        }
        arguments?.putParcelable("common_web_extras", extras)
    }

    /**
     * Must run before params is first read, for the same reason as setExtras.
     */
    fun setParams(params: WebParams?) {
        if (arguments == null) {
            arguments = Bundle()
        }
        arguments?.putParcelable("common_web_params", params)
    }

    /**
     * Sets the toolbar title even when a fixed title exists, but page title events may replace it
     * later.
     */
    fun setTitle(title: String) {
        toolbar.titleContent = title.cleanTitle()
    }

    /**
     * Appends to the current user-agent string inside a posted block, so calling it twice appends
     * the text twice.
     */
    fun setUserAgent(userAgent: String) {
        webContainer.post {
            val webSettings = agentWeb.webCreator.webView.settings
            webSettings.userAgentString = webSettings.userAgentString + userAgent
        }
    }


    /**
     * Null, or a string equal to the single character in the check, becomes empty; any other value
     * is returned unchanged.
     */
    private fun String?.cleanTitle(): String {
        // 标题为 \u200E 或 null 时视为空
        return if ("\u200E" == this || this == null) {
            ""
        } else {
            this
        }
    }

    /**
     * 注入WebChromeClient
     */
    private fun injectWebChromeClient() {
        // Posted so it runs after initView has returned; it reattaches the client AgentWeb chose,
        // or chromeClient if none was captured, through both the injector and the WebView.
        webContainer.post {
            LogUtils.tagLog(
                LogTag.Common.WEBVIEW,
                "AgentWeb设置的WebChromeClient：$customWebChromeClient"
            )
            if (customWebChromeClient != null) {
                val webView = agentWeb.webCreator.webView
                val clients = customWebChromeClient
                WebChromeClientInjector.setWebChromeClient(webView, clients)
                webView.webChromeClient = clients
            } else {
                val webView = agentWeb.webCreator.webView
                WebChromeClientInjector.setWebChromeClient(webView, chromeClient)
                webView.webChromeClient = chromeClient
            }
        }
    }

    companion object

}

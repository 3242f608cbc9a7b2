/*
 * Shows one web page in an AgentWeb-managed WebView, configured through intent extras.
 * readIntentExtras copies the extras into fields, and setupWeb and setupTitleBar then read those
 * fields, so the extras must be read first. setupWeb places the WebView in contentLayout and loads
 * webUrl, with a plain GET or with a POST whose body is postData. The toolbar shows webTitle, or
 * each page title when dynamicTitle is set. It can also offer a share button, and its back arrow
 * steps back through the page history before it closes the screen. The pause, resume, destroy and
 * key callbacks are forwarded to AgentWeb, and onResume closes the screen when no URL was given.
 */
package com.welvodor.calvovan.common.ui.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.LinearLayout;

import app.hilt.activity2.BaseVmActivity;

import baseres.Drawables;

import app.base.mvvm.BaseViewModel;

import colorres.Colors;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvodor.calvovan.base.utils.LogUtils;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

import commonres.Layouts;

import app.databinding4.ToolbarPageBaseBinding;

import dagger.hilt.android.AndroidEntryPoint;

import java.nio.charset.StandardCharsets;

import app.ui.util.BannerJumper;

import com.welvodor.calvovan.external.share.ShareDialog;
import app.privacy.WebLayout;

/**
 * @describe webView页面
 */
@Route(path = "/module_common/webview")
@AndroidEntryPoint
public class WebViewActivity extends BaseVmActivity<BaseViewModel, ToolbarPageBaseBinding> {
    /**
     * Toolbar title and share title. It stays null when the extra is absent.
     */
    public String webTitle;
    /**
     * When true, every page title reported by the chrome client replaces the fixed toolbar title.
     */
    public boolean dynamicTitle;
    /**
     * Page to load. It is also checked in onResume, where an empty or null value closes the
     * screen.
     */
    public String webUrl;
    /**
     * Whether setupTitleBar adds the share icon to the toolbar.
     */
    public boolean isShare;
    public String shareResourceId;
    public String shareFileFormat;
    public String shareFileVersion;
    /**
     * Copy of the launch URL, taken in readIntentExtras. The share dialog is given this value, not
     * the page the user has navigated to.
     */
    public String initialUrl;
    /**
     * Created on the first tap on the share icon, then reused.
     */
    public ShareDialog shareDialog;
    /**
     * Null means webUrl is loaded with GET. Otherwise this string, encoded as UTF-8, is the POST
     * body.
     */
    public String postData;

    /**
     * Decides which URLs the WebView loads itself and which go to BannerJumper, and handles load
     * and certificate errors.
     */
    class WebViewClientImpl extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LogUtils.log(logTag, "WebView mWebViewClient shouldOverrideUrlLoading url：" + url);
            Uri uri = BannerJumper.parseUri(url);
            // Intercepted URLs are handed to BannerJumper and never loaded in this WebView. All
            // others get the default handling.
            if (BannerJumper.canJump(uri)) {
                BannerJumper.jump(uri);
                return true;
            } else {
                return super.shouldOverrideUrlLoading(view, url);
            }
        }

        /**
         * Newer WebViews call this variant. It delegates to the string form so that both paths
         * apply the same BannerJumper check.
         */
        @Override
        @TargetApi(Build.VERSION_CODES.N)
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return shouldOverrideUrlLoading(view, request.getUrl().toString());
        }

        /**
         * Only errors of the main frame are passed to the four-argument callback. Failed
         * subresources such as images are only logged.
         */
        @Override
        @TargetApi(Build.VERSION_CODES.M)
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            LogUtils.log(logTag, "WebView mWebViewClient onReceivedError error：" + error);
            if (request.isForMainFrame()) {
                onReceivedError(view, error.getErrorCode(), error.getDescription().toString(), request.getUrl().toString());
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            LogUtils.log(logTag, "WebView mWebViewClient onReceivedSslError error：" + error);
            if (!isFinishing() && !isDestroyed()) {
                // Pages with an invalid certificate are not loaded
                handler.cancel();
            }
        }
    }

    /**
     * Overwrites the toolbar title with the page's own title, but only in dynamicTitle mode.
     * Otherwise the title set by updateTitle stays.
     */
    class WebChromeClientImpl extends WebChromeClient {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            LogUtils.log(logTag, "WebView mWebChromeClient onReceivedTitle title：" + title);
            if (dynamicTitle) {
                binding.toolbar.setTitleContent(title);
            }
        }
    }

    public AgentWeb agentWeb;
    /**
     * Both clients are created with the activity, so they already exist when setupWeb hands them
     * to the AgentWeb builder.
     */
    public final WebChromeClientImpl chromeClient = new WebChromeClientImpl();
    public final WebViewClientImpl webViewClient = new WebViewClientImpl();

    @Override
    public final int getLayoutId() {
        return Layouts.common_act_webview;
    }

    @Override
    public final void setupWeb() {
        super.setupWeb();
        // Fills contentLayout, shows a progress indicator in the common blue, uses strict security
        // checks and asks the user before another app opens a link. ready() returns a PreAgentWeb
        // that has not loaded anything yet.
        AgentWeb.PreAgentWeb preAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.contentLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(Colors.common_blue)
                .setWebChromeClient(chromeClient)
                .setWebViewClient(webViewClient)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setWebLayout(new WebLayout(this))
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                .createAgentWeb()
                .ready();

        // go() loads the URL and returns the AgentWeb. For a POST, get() gives the AgentWeb first,
        // then postUrl sends the body. For example, postData "a=1&b=2" becomes a 7-byte request
        // body.
        if (postData == null) {
            agentWeb = preAgentWeb.go(webUrl);
        } else {
            agentWeb = preAgentWeb.get();
            agentWeb.getUrlLoader().postUrl(webUrl, postData.getBytes(StandardCharsets.UTF_8));
        }
        // Draws the WebView on a hardware layer.
        agentWeb.getWebCreator().getWebView().setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    @Override
    public final void readIntentExtras(Bundle savedInstanceState) {
        // Each extra is copied only if present, so missing extras leave the defaults in place:
        // null for strings and false for flags.
        super.readIntentExtras(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("webTitle")) {
            webTitle = intent.getStringExtra("webTitle");
        }
        if (intent != null && intent.hasExtra("dynamicTitle")) {
            dynamicTitle = intent.getBooleanExtra("dynamicTitle", false);
        }
        if (intent != null && intent.hasExtra("webUrl")) {
            webUrl = intent.getStringExtra("webUrl");
            // initialUrl is set together with webUrl, and only when the extra exists.
            initialUrl = webUrl;
        }
        if (intent != null && intent.hasExtra("isShare")) {
            isShare = intent.getBooleanExtra("isShare", false);
        }
        if (intent != null && intent.hasExtra("shareResourceId")) {
            shareResourceId = intent.getStringExtra("shareResourceId");
        }
        if (intent != null && intent.hasExtra("shareFileFormat")) {
            shareFileFormat = intent.getStringExtra("shareFileFormat");
        }
        if (intent != null && intent.hasExtra("shareFileVersion")) {
            shareFileVersion = intent.getStringExtra("shareFileVersion");
        }
        if (intent != null && intent.hasExtra("postData")) {
            postData = intent.getStringExtra("postData");
        }
    }

    @Override public final void updateTitle() {
        // webTitle may be null here if the extra was not given.
        binding.toolbar.setTitleContent(webTitle);
    }

    @Override public final void setupTitleBar() {
        if (isShare) {
            binding.toolbar.setRightIconId(Drawables.base_share);
            // The listener returns null because the toolbar expects a callback with a return
            // value.
            binding.toolbar.setRightClickListener(view -> {
                // One dialog is created on first tap and reused. It is handed the title and URL
                // before each show, and a tap while it is showing does nothing.
                if (shareDialog == null) {
                    shareDialog = new ShareDialog(this);
                }
                if (!shareDialog.isShowing()) {
                    shareDialog.share(webTitle, null, initialUrl, null, null);
                }
                return null;
            });
        }
        binding.toolbar.setLeftClickListener(view -> {
            // back() returns false when the page has no history to go back to. Only then does the
            // arrow close the activity.
            if (!agentWeb.back()) {
                finish();
            }
            return null;
        });
    }

    @Override
    public final void onPause() {
        // agentWeb is null until setupWeb has run, so each lifecycle forward checks for it first.
        if (agentWeb != null) { agentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        if (agentWeb != null) { agentWeb.getWebLifeCycle().onResume(); }
        super.onResume();
        // TextUtils.isEmpty treats null and "" alike, so a launch without a usable URL ends right
        // after it resumes.
        if(TextUtils.isEmpty(webUrl)) {
            LogUtils.logError("WebViewActivity TextUtils.isEmpty(intentWebUrl)");
            finish();
        }
    }

    @Override
    public final void onDestroy() {
        // The WebView is released before the activity's own teardown.
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb gets the key first, for example to go back in page history. The activity's
        // default handling runs only if AgentWeb does not consume the key, or if it does not exist
        // yet.
        return agentWeb == null ? super.onKeyDown(keyCode, event) :
                (agentWeb.handleKeyEvent(keyCode, event) ||
                super.onKeyDown(keyCode, event));
    }
}

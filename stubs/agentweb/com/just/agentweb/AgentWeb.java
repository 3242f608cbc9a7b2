// Stand-in for AgentWeb (library not served here): puts a WebView with a progress bar into the given parent and drives it.
package com.just.agentweb;

import android.app.Activity;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import java.util.Map;

public class AgentWeb {

    public enum SecurityType {
        STRICT_CHECK
    }

    private final WebView webView;
    private final IAgentWebSettings settings;
    private final View indicator;

    private AgentWeb(AgentBuilder builder) {
        webView = builder.webLayout != null && builder.webLayout.getWebView() != null
                ? builder.webLayout.getWebView() : new WebView(builder.activity);
        View content = builder.webLayout != null ? builder.webLayout.getLayout() : webView;
        FrameLayout frame = new FrameLayout(builder.activity);
        frame.addView(content, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        indicator = new View(builder.activity);
        indicator.setBackgroundColor(builder.activity.getColor(builder.indicatorColor));
        indicator.setPivotX(0);
        indicator.setScaleX(0);
        int height = (int) (2 * builder.activity.getResources().getDisplayMetrics().density);
        frame.addView(indicator, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height, Gravity.TOP));
        builder.parent.addView(frame, builder.layoutParams);
        settings = builder.settings != null ? builder.settings : new AgentWebSettingsImpl();
        settings.toSetting(webView);
        if (settings instanceof WebListenerManager) {
            ((WebListenerManager) settings).setWebChromeClient(webView, builder.webChromeClient);
            ((WebListenerManager) settings).setWebViewClient(webView, builder.webViewClient);
        } else {
            webView.setWebChromeClient(builder.webChromeClient);
            webView.setWebViewClient(builder.webViewClient);
        }
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public static AgentBuilder with(Fragment fragment) {
        return new AgentBuilder(fragment.requireActivity());
    }

    public WebCreator getWebCreator() {
        return () -> webView;
    }

    public IAgentWebSettings getAgentWebSettings() {
        return settings;
    }

    public IUrlLoader getUrlLoader() {
        return new IUrlLoader();
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle();
    }

    public IndicatorController getIndicatorController() {
        return new IndicatorController();
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return new JsInterfaceHolder();
    }

    public JsAccessEntrace getJsAccessEntrace() {
        return new JsAccessEntrace(webView);
    }

    /** Goes back one page; false when there is no page to go back to. */
    public boolean back() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK && back();
    }

    public interface WebCreator {
        WebView getWebView();
    }

    public class IUrlLoader {

        public void loadUrl(String url) {
            webView.loadUrl(url);
        }

        public void loadUrl(String url, Map<String, String> headers) {
            if (headers == null) {
                webView.loadUrl(url);
            } else {
                webView.loadUrl(url, headers);
            }
        }

        public void postUrl(String url, byte[] postData) {
            webView.postUrl(url, postData);
        }

        public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
            webView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        }

        public void reload() {
            webView.reload();
        }
    }

    /**
     * These methods call only the WebView's own onResume, onPause and destroy, while the library's
     * lifecycle also calls resumeTimers and pauseTimers, which act on the JavaScript timers of
     * every WebView in the app.
     */
    public class WebLifeCycle {

        public void onResume() {
            webView.onResume();
        }

        public void onPause() {
            webView.onPause();
        }

        public void onDestroy() {
            if (webView.getParent() instanceof ViewGroup) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            webView.destroy();
        }
    }

    public class IndicatorController {

        /** The bar grows with the load progress and hides at 100. */
        public void setProgress(int newProgress) {
            indicator.setScaleX(newProgress / 100f);
            indicator.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
        }

        public void showIndicator() {
            indicator.setVisibility(View.VISIBLE);
        }
    }

    public class JsInterfaceHolder {

        public JsInterfaceHolder addJavaObject(String name, Object object) {
            webView.addJavascriptInterface(object, name);
            return this;
        }
    }

    public static class AgentBuilder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private int indicatorColor;
        private IAgentWebSettings settings;
        private android.webkit.WebChromeClient webChromeClient = new android.webkit.WebChromeClient();
        private android.webkit.WebViewClient webViewClient = new android.webkit.WebViewClient();
        private IWebLayout webLayout;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        public AgentBuilder useDefaultIndicator(int color) {
            this.indicatorColor = color;
            return this;
        }

        public AgentBuilder setAgentWebWebSettings(IAgentWebSettings settings) {
            this.settings = settings;
            return this;
        }

        public AgentBuilder setWebChromeClient(android.webkit.WebChromeClient webChromeClient) {
            this.webChromeClient = webChromeClient;
            return this;
        }

        public AgentBuilder setWebViewClient(android.webkit.WebViewClient webViewClient) {
            this.webViewClient = webViewClient;
            return this;
        }

        /**
         * The type is ignored in this stub, while the library keeps it to check the Java objects
         * that are handed to JavaScript.
         */
        public AgentBuilder setSecurityType(SecurityType type) {
            return this;
        }

        public AgentBuilder setWebLayout(IWebLayout webLayout) {
            this.webLayout = webLayout;
            return this;
        }

        /**
         * The choice is ignored in this stub; in the library, ASK makes its DefaultWebClient ask
         * the user before a link opens another app.
         */
        public AgentBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(this);
        }
    }

    public static class PreAgentWeb {
        private final AgentBuilder builder;
        private AgentWeb agentWeb;

        PreAgentWeb(AgentBuilder builder) {
            this.builder = builder;
        }

        /** Builds the WebView into the parent. */
        public PreAgentWeb ready() {
            if (agentWeb == null) {
                agentWeb = new AgentWeb(builder);
            }
            return this;
        }

        public AgentWeb get() {
            return ready().agentWeb;
        }

        public AgentWeb go(String url) {
            AgentWeb web = get();
            web.getUrlLoader().loadUrl(url);
            return web;
        }
    }
}

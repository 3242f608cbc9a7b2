// Stand-in for GrowingIO's WebView load hook (analytics SDK not served here): does nothing; the caller loads the page itself.
package com.growingio.android.sdk.autotrack.inject;

import android.webkit.WebView;

public class WebViewInjector {

    public static void webkitWebViewLoadUrl(WebView webView, String url) {
    }
}

// Stand-in for AgentWeb's WebListenerManager (library not served here): sets the clients on a WebView.
package com.just.agentweb;

import android.webkit.WebView;

public interface WebListenerManager {

    WebListenerManager setWebChromeClient(WebView webView, android.webkit.WebChromeClient webChromeClient);

    WebListenerManager setWebViewClient(WebView webView, android.webkit.WebViewClient webViewClient);
}

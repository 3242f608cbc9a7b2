// Stand-in for GrowingIO's WebChromeClient hook (analytics SDK not served here): does nothing; the caller sets the client itself.
package com.growingio.android.sdk.autotrack.inject;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class WebChromeClientInjector {

    public static void setWebChromeClient(WebView webView, WebChromeClient client) {
    }
}

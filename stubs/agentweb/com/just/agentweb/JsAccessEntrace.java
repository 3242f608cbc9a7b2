// Stand-in for AgentWeb's JsAccessEntrace (library not served here): calls a JavaScript function of the page.
package com.just.agentweb;

import android.webkit.ValueCallback;
import android.webkit.WebView;

public class JsAccessEntrace {

    private final WebView webView;

    JsAccessEntrace(WebView webView) {
        this.webView = webView;
    }

    public void quickCallJs(String method, String... params) {
        quickCallJs(method, null, params);
    }

    /** Calls method('p1','p2',…) in the page; the callback gets what it returns. */
    public void quickCallJs(String method, ValueCallback<String> callback, String... params) {
        StringBuilder js = new StringBuilder(method).append('(');
        for (int i = 0; params != null && i < params.length; i++) {
            if (i > 0) {
                js.append(',');
            }
            js.append('\'').append(params[i].replace("\\", "\\\\").replace("'", "\\'")).append('\'');
        }
        js.append(')');
        webView.post(() -> webView.evaluateJavascript(js.toString(), callback));
    }
}

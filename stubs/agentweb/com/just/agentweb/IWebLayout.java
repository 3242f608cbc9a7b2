// Stand-in for AgentWeb's IWebLayout (library not served here): a layout that holds the WebView AgentWeb is to use.
package com.just.agentweb;

import android.view.ViewGroup;
import android.webkit.WebView;

public interface IWebLayout {

    ViewGroup getLayout();

    WebView getWebView();
}

// Stand-in for AgentWeb's IAgentWebSettings (library not served here): applies settings to the WebView and hands them out.
package com.just.agentweb;

import android.webkit.WebSettings;
import android.webkit.WebView;

public interface IAgentWebSettings {

    IAgentWebSettings toSetting(WebView webView);

    WebSettings getWebSettings();
}

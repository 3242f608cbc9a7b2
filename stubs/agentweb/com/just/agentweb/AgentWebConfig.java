// Stand-in for AgentWeb's AgentWebConfig (library not served here): switches on WebView debugging.
package com.just.agentweb;

import android.webkit.WebView;

public class AgentWebConfig {

    public static void debug() {
        WebView.setWebContentsDebuggingEnabled(true);
    }
}

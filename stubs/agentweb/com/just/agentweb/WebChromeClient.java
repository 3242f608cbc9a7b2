// Stand-in for AgentWeb's WebChromeClient (library not served here): the platform client under AgentWeb's name.
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}

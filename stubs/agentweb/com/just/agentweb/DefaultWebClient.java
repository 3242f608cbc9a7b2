// Stand-in for AgentWeb's DefaultWebClient (library not served here): only its choice of how to open other apps' links.
package com.just.agentweb;

public class DefaultWebClient {

    public enum OpenOtherPageWays {
        ASK
    }
}

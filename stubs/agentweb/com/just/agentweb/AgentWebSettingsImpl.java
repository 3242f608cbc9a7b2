// Stand-in for AgentWeb's AgentWebSettingsImpl (library not served here): the default settings.
package com.just.agentweb;

public class AgentWebSettingsImpl extends AbsAgentWebSettings {
}

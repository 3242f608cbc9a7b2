// Stand-in for GrowingIO's Configuration (analytics SDK not served here): the settings are accepted and not used.
package com.growingio.android.sdk.collection;

/**
 * Each setter drops its argument; the SDK's Configuration stores it for startWithConfiguration.
 */
public class Configuration {

    public Configuration trackAllFragments() { return this; }

    public Configuration setAndroidIdEnable(boolean enable) { return this; }

    public Configuration setImeiEnable(boolean enable) { return this; }

    public Configuration setOAIDEnable(boolean enable) { return this; }

    public Configuration setGoogleAdIdEnable(boolean enable) { return this; }

    public Configuration setRequireAppProcessesEnabled(boolean enable) { return this; }

    public Configuration setReadClipBoardEnable(boolean enable) { return this; }

    public Configuration setUploadExceptionEnable(boolean enable) { return this; }

    public Configuration setTestMode(boolean testMode) { return this; }

    public Configuration setDebugMode(boolean debugMode) { return this; }

    public Configuration setChannel(String channel) { return this; }
}

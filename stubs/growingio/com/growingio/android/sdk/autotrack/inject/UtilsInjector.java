// Stand-in for GrowingIO's generated-method log hook (analytics SDK not served here): does nothing.
package com.growingio.android.sdk.autotrack.inject;

public class UtilsInjector {

    public static void log(String tag, String message) {
    }
}

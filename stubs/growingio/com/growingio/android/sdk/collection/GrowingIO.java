// Stand-in for GrowingIO's entry class (analytics SDK not served here): starting it only creates the instance.
package com.growingio.android.sdk.collection;

import android.app.Application;

public class GrowingIO extends AbstractGrowingIO {

    public static GrowingIO startWithConfiguration(Application application, Configuration configuration) {
        GrowingIO growingIO = new GrowingIO();
        instance = growingIO;
        return growingIO;
    }
}

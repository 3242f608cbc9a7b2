// Stand-in for GrowingIO's AbstractGrowingIO (analytics SDK not served here): holds the started instance; tracking calls do nothing.
package com.growingio.android.sdk.collection;

import org.json.JSONObject;

public abstract class AbstractGrowingIO {

    static AbstractGrowingIO instance;

    /** Null until GrowingIO.startWithConfiguration has run. */
    public static AbstractGrowingIO getInstance() {
        return instance;
    }

    public AbstractGrowingIO setUserId(String userId) {
        return this;
    }

    public AbstractGrowingIO clearUserId() {
        return this;
    }

    public AbstractGrowingIO track(String eventId, JSONObject attributes) {
        return this;
    }
}

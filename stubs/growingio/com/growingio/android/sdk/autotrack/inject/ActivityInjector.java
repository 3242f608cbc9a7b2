// Stand-in for GrowingIO's activity hooks (analytics SDK not served here): they do nothing.
package com.growingio.android.sdk.autotrack.inject;

import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;

public class ActivityInjector {

    public static void onActivityNewIntent(Activity activity, Intent intent) {
    }

    public static void menuItemOnOptionsItemSelected(Activity activity, MenuItem item) {
    }
}

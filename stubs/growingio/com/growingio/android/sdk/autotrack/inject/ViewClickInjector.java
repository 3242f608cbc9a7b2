// Stand-in for GrowingIO's click hooks (analytics SDK not served here): they do nothing.
package com.growingio.android.sdk.autotrack.inject;

import android.view.View;
import android.widget.CompoundButton;

public class ViewClickInjector {

    public static void viewOnClick(Object listener, View view) {
    }

    public static void compoundButtonOnChecked(Object listener, CompoundButton button, boolean isChecked) {
    }

    public static void tabLayoutOnTabSelected(Object listener, Object tab) {
    }
}

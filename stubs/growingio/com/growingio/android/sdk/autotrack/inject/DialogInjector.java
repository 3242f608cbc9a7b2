// Stand-in for GrowingIO's dialog-button hook (analytics SDK not served here): does nothing.
package com.growingio.android.sdk.autotrack.inject;

import android.content.DialogInterface;

public class DialogInjector {

    public static void dialogOnClick(Object listener, DialogInterface dialog, int which) {
    }
}

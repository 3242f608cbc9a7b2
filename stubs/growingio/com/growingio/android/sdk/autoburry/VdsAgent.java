// Stand-in for GrowingIO's VdsAgent click hook (analytics SDK not served here): does nothing.
package com.growingio.android.sdk.autoburry;

import android.view.View;

public class VdsAgent {

    public static void lambdaOnClick(View view) {
    }
}

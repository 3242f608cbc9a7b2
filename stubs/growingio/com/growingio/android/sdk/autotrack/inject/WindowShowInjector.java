// Stand-in for GrowingIO's window-show hooks (analytics SDK not served here): they do nothing; the caller shows the window itself.
package com.growingio.android.sdk.autotrack.inject;

import android.app.Dialog;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;

public class WindowShowInjector {

    public static void dialogShow(Dialog dialog) {
    }

    public static void toastShow(Toast toast) {
    }

    public static void popupWindowShowAtLocation(PopupWindow popupWindow, View parent, int gravity, int x, int y) {
    }

    public static void dialogFragmentShow(Object dialogFragment, Object fragmentManager, String tag) {
    }
}

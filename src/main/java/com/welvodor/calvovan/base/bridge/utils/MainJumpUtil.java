/*
 * Starts the main activity by explicit package and class name through the application context
 * rather than through ARouter. Both methods share the "/module_main/main" fast-click key, and the
 * tab variant adds a "tabPosition" extra.
 */
package com.welvodor.calvovan.base.bridge.utils;

import android.content.Intent;

import androidx.annotation.IntRange;

import com.welvodor.calvovan.base.utils.AppContextUtils;
import com.welvodor.calvovan.base.utils.ClickUtils;

/**
 * 页面跳转 首页module
 */
public class MainJumpUtil {
    private static final String TAG = "MainJumpUtil";

    /**
     * 进入首页
     */
    public static void jumpMainActivity() {
        if (ClickUtils.isFastClick("/module_main/main")) return;
        Intent intent = new Intent();
        intent.setClassName("com.welvodor.calvovan", "com.welvodor.calvovan.main.ui.activity.MainActivity");
        // The application context is not an Activity, so startActivity from it needs
        // FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppContextUtils.getApplication().startActivity(intent);
    }

    /**
     * 进入首页的指定tab
     *
     * @param tabPosition 首页tab的位置
     */
    public static void jumpMainTabActivity(@IntRange(from = 0, to = 4) int tabPosition) {
        if (ClickUtils.isFastClick("/module_main/main")) return;
        Intent intent = new Intent();
        intent.setClassName("com.welvodor.calvovan", "com.welvodor.calvovan.main.ui.activity.MainActivity");
        // @IntRange limits tabPosition to 0 through 4 only for lint checks; an out-of-range value
        // still reaches the extra at runtime.
        intent.putExtra("tabPosition", tabPosition);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppContextUtils.getApplication().startActivity(intent);
    }
}

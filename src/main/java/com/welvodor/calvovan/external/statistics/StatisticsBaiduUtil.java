/*
 * Static helpers for event reporting: getContext picks the topmost activity from ActivityStackUtil
 * and falls back to the application context when the stack has none, and builderParams turns a
 * null map into a fresh empty HashMap.
 */
package com.welvodor.calvovan.external.statistics;

import android.content.Context;

import com.welvodor.calvovan.base.bridge.common.net.request.StatisticsEntity;
import com.welvodor.calvovan.base.utils.ActivityStackUtil;
import com.welvodor.calvovan.base.utils.AppContextUtils;

import java.util.HashMap;
import java.util.Map;

public class StatisticsBaiduUtil {
    private static Context getContext(){
        Context context = ActivityStackUtil.getTopActivity();
        if (context == null) {
            context = AppContextUtils.getApplication();
        }
        return context;
    }

    private static void baiduEventDuration(String eventId, String label, long duration, Map<String, String> params) {
    }

    private static void baiduEvent(String eventId, String label, int acc, Map<String, String> params) {
    }

    /**
     * 构建参数
     *
     * @param params 需要拼接的参数，如无参数请传null,
     * @return 构建结果
     */
    private static Map<String, String> builderParams(Map<String, String> params, Map<String, String> tail) {
        // A non-null map is returned as the same instance, so later puts change the caller's map;
        // the tail argument is not read.
        params = params == null ? new HashMap<>() : params;
        return params;
    }

    public static void event(String label, StatisticsEntity entity) {
    }
}

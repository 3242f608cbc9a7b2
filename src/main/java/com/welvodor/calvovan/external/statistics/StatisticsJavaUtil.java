/*
 * Sends statistics payloads to the app's own backend through Retrofit calls built by CommonModel,
 * and can read the class name of the activity currently on top of the stack. Each request is
 * queued asynchronously with callbacks that ignore both success and failure.
 */
package com.welvodor.calvovan.external.statistics;

import android.app.Activity;

import com.welvodor.calvovan.base.bridge.common.net.model.CommonModel;
import com.welvodor.calvovan.base.bridge.common.net.request.CollectInfoReq;
import com.welvodor.calvovan.base.bridge.common.net.request.StatisticsEntity;
import com.welvodor.calvovan.base.utils.LogUtils;
import com.welvodor.calvovan.base.utils.ActivityStackUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 统计工具使用类
 */
public class StatisticsJavaUtil {
    /**
     * 信息收集
     */
    public static void collectInfo(CollectInfoReq request) {
        // A fresh CommonModel is built for each call; enqueue runs the request off the calling
        // thread, and the empty callbacks mean the caller never learns whether delivery worked.
        CommonModel commonModel = new CommonModel();
        Call<Void> call = commonModel.collectInfo(request);
        call.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {

            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {

            }
        });
    }

    public static void event(StatisticsEntity entity) {
        LogUtils.i("StatisticsJavaUtil event");
        CommonModel commonModel = new CommonModel();
        // Event entities go through the dmpa call, with the same fire-and-forget handling as
        // collectInfo.
        Call<Void> call = commonModel.dmpa(entity);
        call.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {

            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {

            }
        });
    }

    private static String getLocation() {
        Activity highActivity = ActivityStackUtil.getTopActivity();
        // Returns "" when no activity is on the stack; otherwise the fully qualified class name,
        // e.g. "com.example.MainActivity".
        return highActivity == null ? "" : highActivity.getClass().getName();

    }

    private static String getPageName() {
        Activity highActivity = ActivityStackUtil.getTopActivity();
        // Same lookup as getLocation, but returns only the simple name, e.g. "MainActivity".
        return highActivity == null ? "" : highActivity.getClass().getSimpleName();
    }
}

/*
 * Sends analytics events to GrowingIO and starts that SDK. event merges an entity's common and
 * business parameters into one flat map, converts it to a JSONObject and tracks it under the
 * entity's event id. initGio starts GrowingIO with fragment tracking on and device identifier,
 * clipboard, process and exception collection off. Until the SDK returns an instance, event
 * returns without sending anything.
 */
package com.welvodor.calvovan.external.statistics;

import android.app.Application;
import android.text.TextUtils;

import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.growingio.android.sdk.collection.Configuration;
import com.growingio.android.sdk.collection.GrowingIO;
import com.welvodor.calvovan.base.bridge.common.net.request.StatisticsEntity;
import com.welvodor.calvovan.base.constant.BaseConstant;
import com.welvodor.calvovan.base.utils.ResponseFormatter;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class StatisticsGioUtil {

    /**
     * 上报
     *
     * @param entity 事件
     */
    public static void event(StatisticsEntity entity) {
        // TextUtils.isEmpty covers both a null and an empty event id, so such events are dropped
        // before any work is done.
        if (entity == null || TextUtils.isEmpty(entity.getEventId())) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        if (entity.getRecordInformation() != null) {
            if (entity.getRecordInformation().getCommonParams() != null) {
                for (Map.Entry<String, String> pairs : entity.getRecordInformation().getCommonParams().entrySet()) {
                    map.put(pairs.getKey(), pairs.getValue());
                }
            }
            // Business params are copied after common ones, so on a shared key the business value
            // wins; if both hold pUid, the business value is sent.
            if (entity.getRecordInformation().getBusinessParams() != null) {
                for (Map.Entry<String, String> pairs : entity.getRecordInformation().getBusinessParams().entrySet()) {
                    map.put(pairs.getKey(), pairs.getValue());
                }
            }
        }
        AbstractGrowingIO gio = AbstractGrowingIO.getInstance();
        if (gio == null) {
            return;
        }
        JSONObject jsonObject;
        try {
            // The map goes through ResponseFormatter.toJson and back into a JSONObject; if that
            // text fails to parse, the event is still tracked with an empty object.
            jsonObject = new JSONObject(ResponseFormatter.toJson(map));
        } catch (JSONException e) {
            e.printStackTrace();
            jsonObject = new JSONObject();
        }
        gio.track(entity.getEventId(), jsonObject);
    }

    /**
     * Test and debug modes follow BaseConstant.Base.isDebug; a null application is ignored and the
     * SDK stays unstarted.
     */
    public static void initGio(Application app) {
        if (app == null) {
            return;
        }
        //初始化gio
        GrowingIO.startWithConfiguration(app, new Configuration()
                .trackAllFragments()
                //gio不收集设备信息
                .setAndroidIdEnable(false)
                .setImeiEnable(false)
                .setOAIDEnable(false)
                .setGoogleAdIdEnable(false)
                .setRequireAppProcessesEnabled(false)
                .setReadClipBoardEnable(false)
                .setUploadExceptionEnable(false)
                .setTestMode(BaseConstant.Base.isDebug)
                .setDebugMode(BaseConstant.Base.isDebug)
                .setChannel("XXX 应用商店")
        );
    }
}

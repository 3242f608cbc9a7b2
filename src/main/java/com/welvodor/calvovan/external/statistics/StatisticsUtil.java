/*
 * Gates analytics on policy consent and dispatches tracked events. submitPolicy turns push off and
 * stops when the policy is not agreed; otherwise it re-enables push, initialises GIO and records
 * install and active-user events, using a stored timestamp to detect the first run. The many
 * event, eventClick and eventDuration overloads fill in defaults and funnel into the String-based
 * eventAll. That method builds a StatisticsEntity with common params (time, user id, network) and
 * hands it to eventAll(StatisticsEntity). That overload validates the event id and type against
 * the string constants of StatisticsConstant.EventType, then routes the event by
 * statisticsStrategy to the own backend, Baidu and/or GIO.
 */
package com.welvodor.calvovan.external.statistics;

import android.text.TextUtils;

import com.welvodor.calvovan.base.bridge.common.net.request.StatisticsEntity;
import com.welvodor.calvovan.base.bridge.common.net.request.StatisticsRecordEntity;
import com.welvodor.calvovan.base.constant.BaseConstant;
import com.welvodor.calvovan.base.net.NetUtil;
import com.welvodor.calvovan.base.net.interceptor.LoginTokenHelper;
import com.welvodor.calvovan.base.utils.LogUtils;
import com.welvodor.calvovan.base.utils.NetworkUtils;
import com.welvodor.calvovan.base.utils.PolicyUtil;
import com.welvodor.calvovan.base.utils.BooleanUtils;
import com.welvodor.calvovan.base.utils.CollectionUtils;
import com.welvodor.calvovan.base.utils.MetaDataUtils;
import com.welvodor.calvovan.base.utils.ConstantFieldUtils;
import com.welvodor.calvovan.base.utils.ChannelUtils;
import com.welvodor.calvovan.base.utils.KeyValueStore;
import com.welvodor.calvovan.service.PushService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.services.ServiceRouter;

public class StatisticsUtil {
    // 启动，安装，用于判断是否为首次运行app
    public static final String FILE_STATISTICS = "file_statistics";
    /**
     * Key under which the time of the last submitPolicy run is stored in the FILE_STATISTICS
     * store; missing means it has never run.
     */
    public static final String STATISTICS_SPLASH = "statistics_splash";

    /**
     * Only logs the Baidu stat ID meta-data and the channel; it initialises nothing.
     */
    public static void init() {
        LogUtils.i("submitPolicy baidu statId:" + MetaDataUtils.getMetaData("BaiduMobAd_STAT_ID")
                + ",channel:" + ChannelUtils.getChannel());
    }

    /**
     * The push service may be null, in which case each push step is skipped but statistics setup
     * still proceeds.
     */
    public static void submitPolicy() {
        PushService pushService = ServiceRouter.getPushService();
        // APP关闭push
        if (!PolicyUtil.isPolicyAgreed()) {
            if (pushService != null) {
                pushService.setPushEnabled(false);
            }
            // Returning here skips GIO init and the install/active events, so nothing is recorded
            // until the policy is agreed.
            return;
        }
        // 开启push
        initBaiduMobstat();
        if (pushService != null) {
            pushService.unbindPush();
            pushService.setPushEnabled(true);
        }
        StatisticsGioUtil.initGio(BaseConstant.Base.sApp);
        event();
    }

    private static void event() {
        // A stored value below 1 (the default 0 when the key is missing) means no earlier run, so
        // the install event fires. For example, a first launch reads 0 and sends install plus
        // active; a later launch reads a millisecond timestamp and sends active only.
        if (KeyValueStore.getInstance(FILE_STATISTICS).getLong(STATISTICS_SPLASH, 0L) < 1) {
            CalvoVanStatistics.eventInstallApp();
        }
        CalvoVanStatistics.eventActiveUsers();
        long presentTime = System.currentTimeMillis();
        // Written after the events, so the next call's install check sees a nonzero value.
        KeyValueStore.getInstance(FILE_STATISTICS).put(STATISTICS_SPLASH, presentTime);
    }

    /**
     * Lazily filled with the string constants of StatisticsConstant.EventType on the first
     * eventAll call, and re-read whenever it is still empty.
     */
    private static List<String> sEventTypes;

    private static void initBaiduMobstat() {
    }

    /**
     * 统计功能
     *
     * @param eventType 事件分类
     * @param pageName  页面名称
     * @param location  页面位置
     * @param eventId   事件id
     * @param eventName 事件名称
     * @param bP        业务参数
     * @param duration  持续时长
     */
    public static void eventAll(String eventType, String pageName, String location,
                                String eventId, String eventName, HashMap<String, String> bP, String duration) {
        // Delegates with times set to "".
        eventAll(eventType, pageName, location, eventId, eventName, bP, "", duration);
    }

    /**
     * @param eventType 事件分类
     * @param pageName  页面名称
     * @param location  页面位置
     * @param eventId   事件id
     * @param eventName 事件名称
     * @param bP        业务参数
     * @param times     打点次数
     * @param duration  持续时长
     */
    public static void eventAll(String eventType, String pageName, String location,
                                String eventId, String eventName,
                                HashMap<String, String> bP, String times, String duration) {
        StatisticsEntity entity = new StatisticsEntity();
        entity.setPageName(pageName);
        entity.setLocation(location);
        entity.setEventId(eventId);
        entity.setEventName(eventName);
        entity.setEventType(eventType);
        entity.setDuration(duration);
        StatisticsRecordEntity recordEntity = new StatisticsRecordEntity();
        recordEntity.setBusinessParams(bP);
        // Starts from the shared request params and adds pTime, pUid and network; put replaces any
        // same-named key already in the map.
        Map<String, String> commonParams = NetUtil.builderCommonParams(null);
        commonParams.put("pTime", BooleanUtils.formatMillis(System.currentTimeMillis()));
        commonParams.put("pUid", LoginTokenHelper.INSTANCE.getUserId());
        commonParams.put("network", NetworkUtils.getNetworkTypeName());
        recordEntity.setCommonParams(commonParams);
        entity.setRecordInformation(recordEntity);
        entity.setTimes(times);
        // Validation happens in the entity overload, so an entity with an empty id or an unknown
        // type is built here and then dropped there.
        eventAll(entity);
    }

    /**
     * 打印方式，pageName,location为空
     *
     * @param eventId   事件id
     * @param eventName 事件名称
     * @param bP        业务参数
     */
    public static void eventClick(String eventId, String eventName, HashMap<String, String> bP) {
        // Click events carry DefaultValue.NULL as their duration.
        eventAll("click", "", "", eventId, eventName, bP, StatisticsConstant.DefaultValue.NULL);
    }

    public static void eventDuration(String eventId, String eventName, HashMap<String, String> bP, String duration) {
        eventAll("continuous", "", "", eventId, eventName, bP, duration);
    }

    public static void eventClick(String pageName, String location,
                                  String eventId, String eventName, HashMap<String, String> bP) {
        eventAll("click", pageName, location, eventId, eventName, bP, StatisticsConstant.DefaultValue.NULL);
    }

    public static void eventDuration(Class<?> cls,
                                     String eventId, String eventName, HashMap<String, String> bP, String duration) {
        // The class's full name becomes pageName and its simple name becomes location.
        eventAll("continuous",
                cls.getName(), cls.getSimpleName(), eventId, eventName, bP, duration);
    }

    public static void eventClick(String eventId,
                                  String eventName) {
        // DefaultValue.NULL_MAP stands in for the business params when none are given.
        eventAll("click", "", "", eventId, eventName,
                StatisticsConstant.DefaultValue.NULL_MAP, StatisticsConstant.DefaultValue.NULL);
    }

    public static void eventDuration(String eventId, String eventName, String duration) {
        eventAll("continuous", "", "", eventId, eventName,
                StatisticsConstant.DefaultValue.NULL_MAP, duration);
    }

    public static void event(String eventType, String eventId,
                             String eventName) {
        // The caller-supplied type is accepted only if it matches one of the EventType constants;
        // otherwise eventAll logs it and drops the event.
        eventAll(eventType, "", "", eventId, eventName,
                StatisticsConstant.DefaultValue.NULL_MAP, StatisticsConstant.DefaultValue.NULL);
    }

    public static void event(String eventType, String eventId,
                             String eventName, HashMap<String, String> bP) {
        eventAll(eventType, "", "", eventId, eventName, bP, StatisticsConstant.DefaultValue.NULL);
    }

    public static void event(String eventType, Class<?> cls,
                             String eventId, String eventName, HashMap<String, String> bP) {
        eventAll(eventType, cls.getName(), cls.getSimpleName(), eventId,
                eventName, bP, StatisticsConstant.DefaultValue.NULL);
    }

    public static void event(String eventType, String pageName, String location,
                             String eventId, String eventName, HashMap<String, String> bP) {
        eventAll(eventType, pageName, location, eventId, eventName, bP, StatisticsConstant.DefaultValue.NULL);
    }

    /**
     * Returns after logging when the entity is null or its id or type is empty, so callers get no
     * error.
     */
    public static void eventAll(StatisticsEntity entity) {
        if (entity == null) {
            LogUtils.i("eventAll entity == null");
            return;
        }
        String eventId = entity.getEventId();
        if (TextUtils.isEmpty(eventId)) {
            LogUtils.i("eventAll TextUtils.isEmpty(eventId)");
            return;
        }
        String eventType = entity.getEventType();
        if (TextUtils.isEmpty(eventType)) {
            LogUtils.i("eventAll TextUtils.isEmpty(eventType)");
            return;
        }
        // Reloads whenever the cached list is empty, e.g. if an earlier reflective read returned
        // nothing.
        if (CollectionUtils.isListEmpty(sEventTypes)) {
            sEventTypes = ConstantFieldUtils.getStaticStringValues(
                    StatisticsConstant.EventType.class);
        }
        // An unknown type, such as a misspelt string, is logged and the event is dropped.
        if (CollectionUtils.isListEmpty(sEventTypes) || !sEventTypes.contains(eventType)) {
            LogUtils.i("eventAll no eventType");
            return;
        }
        // 1：仅自有接口；2：自有接口、百度与GIO；其他：百度与GIO
        if (TextUtils.equals(BaseConstant.Base.statisticsStrategy, "1")) {
            StatisticsJavaUtil.event(entity);
        } else if (TextUtils.equals(BaseConstant.Base.statisticsStrategy, "2")) {
            StatisticsJavaUtil.event(entity);
            StatisticsBaiduUtil.event(eventType, entity);
            statisticsGio(entity);
        } else {
            StatisticsBaiduUtil.event(eventType, entity);
            statisticsGio(entity);
        }

    }

    private static void statisticsGio(StatisticsEntity entity) {
        // GIO is skipped when pageName is empty. For example, eventClick(eventId, eventName)
        // passes "" as pageName, so it can reach Baidu but never GIO.
        if (entity == null || TextUtils.isEmpty(entity.getPageName())) {
            return;
        }
        StatisticsGioUtil.event(entity);

    }


}

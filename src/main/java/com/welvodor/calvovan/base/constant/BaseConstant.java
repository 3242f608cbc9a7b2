package com.welvodor.calvovan.base.constant;

import android.app.Application;
import android.content.Context;

/**
 * Values the app sets once at start (CalvoVanProvider calls {@link #init}) and reads everywhere:
 * the server hosts of the environment, the build flags and the feature switches.
 */
public final class BaseConstant {

    private BaseConstant() {
    }

    /**
     * @param env                "pro" for the production servers, anything else for the test servers
     * @param statisticsStrategy "1" or "2", which statistics SDKs StatisticsUtil reports to
     * @param buildTime          the build stamp, yyyyMMddHHmm
     */
    public static void init(Context context, String env, String statisticsStrategy, String buildTime, boolean isDebug) {
        Base.sApp = (Application) context.getApplicationContext();
        Base.env = env;
        Base.statisticsStrategy = statisticsStrategy;
        Base.buildTime = buildTime;
        Base.isDebug = isDebug;
        boolean pro = "pro".equals(env);
        Config.URL_JA_CALVOVAN = pro ? "https://api.calvovan.example/" : "https://test-api.calvovan.example/";
        Config.URL_H5 = pro ? "https://h5.calvovan.example/" : "https://test-h5.calvovan.example/";
        Config.URL_PREVIEW_MEANS = pro ? "https://preview.calvovan.example/" : "https://test-preview.calvovan.example/";
    }

    public static final class Base {
        public static Application sApp;
        public static String env;
        public static String statisticsStrategy;
        public static String buildTime;
        public static boolean isDebug;
    }

    /** The hosts; each ends with "/" so that paths are appended to it directly. */
    public static final class Config {
        /** The app's API server. */
        public static String URL_JA_CALVOVAN;
        /** The server of the H5 pages (shares, service pages). */
        public static String URL_H5;
        /** The online document preview server. */
        public static String URL_PREVIEW_MEANS;
    }

    public static final class Switch {
        /** The medal module (medal wall, worn medals, medal counts). */
        public static boolean ENABLE_MEDAL = true;
        /** Recharge of coins. */
        public static boolean ENABLE_RECHARGE = true;
    }

    public static final class FeiShu {
        /** The FeiShu bot webhook that API errors are reported to; set from the remote config. */
        public static String BOT_URL = "";
    }
}

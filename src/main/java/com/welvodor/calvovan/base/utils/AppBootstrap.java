package com.welvodor.calvovan.base.utils;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi;
import com.alibaba.android.arouter.routes.ARouter$$Providers$$external_jpush;
import com.alibaba.android.arouter.routes.ARouter$$Providers$$external_statistics;
import com.alibaba.android.arouter.routes.ARouter$$Providers$$external_third_party_login;
import com.alibaba.android.arouter.routes.ARouter$$Root$$app;
import com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi;
import com.welvodor.calvovan.base.constant.BaseConstant;

import java.lang.reflect.Method;

/**
 * Brings up the router at process start, in the order CalvoVanProvider calls it: prepare,
 * configure, attach, then start once the crash handler is in place.
 */
public final class AppBootstrap {

    /**
     * The tables that ARouter's register plugin names in LogisticsCenter.loadRouterMap(), one
     * register() each, so that the router knows them without scanning the dex files. The route
     * groups are listed in ARouter$$Root$$app.
     */
    private static final Class<?>[] ROUTE_TABLES = {
            ARouter$$Root$$arouterapi.class,
            ARouter$$Providers$$arouterapi.class,
            ARouter$$Root$$app.class,
            ARouter$$Providers$$external_third_party_login.class,
            ARouter$$Providers$$external_jpush.class,
            ARouter$$Providers$$external_statistics.class,
    };

    private static Application application;

    private AppBootstrap() {
    }

    /**
     * Registers the route tables. Runs before the router starts, whose first navigation (the
     * interceptor service) already needs them.
     */
    public static void prepare() {
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (Class<?> table : ROUTE_TABLES) {
                register.invoke(null, table.getName());
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Debug builds log the routing and show a toast for a path that has no route.
     */
    public static void configure() {
        if (BaseConstant.Base.isDebug) {
            ARouter.openLog();
            ARouter.openDebug();
        }
    }

    public static void attach(Context context) {
        application = (Application) context.getApplicationContext();
    }

    public static void start() {
        ARouter.init(application);
    }
}

/*
 * Runs app startup from a content provider's onCreate, which Android calls during process launch
 * before Application.onCreate. onCreate calls the setup steps in a fixed order: base constants and
 * bootstrap first, then the crash handler, statistics and UI defaults, then a background
 * share-policy submit, badge clearing and restoring the saved server location. An asynchronous
 * config request goes out last. Its callback writes BaseConstant.FeiShu.BOT_URL, so readers see
 * the field's earlier value until the response or failure arrives.
 */
package com.welvodor.calvovan;

import app.init.AppInitializer;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import app.recyclerview.CustomLoadMoreView;

import app.push.PushSettings;

import app.serve.text.ServeLocationStore;

import com.welvodor.calvovan.base.bridge.common.net.model.CommonModel;
import com.welvodor.calvovan.base.bridge.module.FeiShuBotDefault;
import com.welvodor.calvovan.base.bridge.module.FeiShuBotUrl;
import com.welvodor.calvovan.base.constant.BaseConstant;
import com.welvodor.calvovan.base.net.RetrofitCreateHelper;
import com.welvodor.calvovan.base.utils.ActivityStackUtil;
import com.welvodor.calvovan.base.utils.AppBootstrap;
import com.welvodor.calvovan.base.utils.AppContextUtils;
import com.welvodor.calvovan.base.utils.AppUtils;
import com.welvodor.calvovan.base.utils.ByteCodec;
import com.welvodor.calvovan.base.utils.LogUtils;
import com.welvodor.calvovan.base.utils.PolicyUtil;
import com.welvodor.calvovan.base.utils.ResponseFormatter;
import com.welvodor.calvovan.base.utils.ThreadUtils;
import com.welvodor.calvovan.external.share.ShareUtil;
import com.welvodor.calvovan.external.statistics.CalvoVanStatistics;
import com.welvodor.calvovan.external.statistics.StatisticsUtil;

import com.hjq.permissions.XXPermissions;

import java.text.SimpleDateFormat;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.chad.library.adapter.base.module.LoadMoreModuleConfig;

public class CalvoVanProvider extends FileProvider {
    // Loads the remote config and stores the decoded FeiShu bot URL; any failure clears it.
    public static void fetchFeiShuBotUrl() {
        // Debug builds read the test config and other builds read the prod config.
        // The host follows the setting of RetrofitCreateHelper (the replacement server in tests).
        String configUrl = RetrofitCreateHelper.hostUrl(BaseConstant.Base.isDebug ? "https://config.example/test/pc_admin/json/android_config.json" : "https://config.example/prod/pc_admin/json/android_config.json");
        // enqueue is asynchronous: this method returns at once and the field is changed later from
        // one of the two callbacks below.
        new CommonModel().getFeiShuBotUrl(configUrl).enqueue(new Callback<FeiShuBotUrl>() {
            @Override
            public void onResponse(Call<FeiShuBotUrl> call, Response<FeiShuBotUrl> response) {
                // Cleared first so every path that does not reach the decode below (unsuccessful
                // status, null body, null error object) ends with an empty URL.
                BaseConstant.FeiShu.BOT_URL = "";
                if (response.isSuccessful()) {
                    FeiShuBotUrl body = response.body();
                    if (body != null) {
                        FeiShuBotDefault error = body.getError();
                        if (error != null) {
                            // The config's error default value is decoded by ByteCodec into bytes
                            // and then turned into a String with the platform default charset.
                            BaseConstant.FeiShu.BOT_URL = new String(ByteCodec.decode(error.getDefault()));
                            return;
                        }
                        return;
                    }
                    return;
                }
            }

            @Override
            public void onFailure(Call<FeiShuBotUrl> call, Throwable th) {
                BaseConstant.FeiShu.BOT_URL = "";
            }
        });
    }

    public final void initConfig() {
        // Runs first in the chain; fetchFeiShuBotUrl later reads BaseConstant.Base.isDebug, and
        // this call comes well before it in onCreate.
        BaseConstant.init(getContext(), "pro", "2", "202509221545", false);
        AppContextUtils.init();
        // AppContextUtils.init must run before this line because AppInitializer receives the
        // Application from AppContextUtils.getApplication().
        AppInitializer.init(AppContextUtils.getApplication());
        AppBootstrap.prepare();
        AppBootstrap.configure();
        AppBootstrap.attach(getContext());
    }

    public final void initServices() {
        // Installed before the remaining services start, so a crash in any of them goes through
        // the handler's log, statistics event and restart path.
        installCrashHandler();
        AppBootstrap.start();
        PolicyUtil.INSTANCE.showPolicy();
        StatisticsUtil.init();
        StatisticsUtil.submitPolicy();
        XXPermissions.setCheckMode(false);
        // Registers CustomLoadMoreView as the default load-more view for adapters of the com.chad
        // library.
        LoadMoreModuleConfig.setDefLoadMoreView(new CustomLoadMoreView());
    }

    public final void restoreLastServerAddress() {
        ServeLocationStore store = ServeLocationStore.INSTANCE;
        // Copies the persisted location into the store's current location, so the log line below
        // shows the value actually in use.
        store.setLocation(store.loadLocation());
        LogUtils.print("上次记住的服务地址：" + ResponseFormatter.format(store.getLocation()));
    }

    @Override
    public boolean onCreate() {
        // Config setup precedes services, and the config request is sent only after the saved
        // server location has been restored.
        initConfig();
        initServices();
        submitSharePolicy();
        initLibraries();
        restoreLastServerAddress();
        fetchFeiShuBotUrl();
        // Returning true tells Android the provider loaded successfully.
        return true;
    }

    public final void initLibraries() {
        PushSettings.clearBadge();
    }

    public final void submitSharePolicy() {
        // Handed to the shared executor so onCreate does not wait for the share policy submission.
        ThreadUtils.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                ShareUtil.getInstance().submitPolicy();
            }
        });
    }

    public final void installCrashHandler() {
        // Replaces the process-wide default handler, so it runs for uncaught exceptions on any
        // thread that has no handler of its own.
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(@NonNull Thread thread, @NonNull Throwable throwable) {
                Activity activity = ActivityStackUtil.getTopActivity();
                // The top activity can be null, for example when no activity is open, and the name
                // is then left empty.
                String name = activity != null ? activity.getClass().getName() : "";
                int size = ActivityStackUtil.getActivityList().size();
                // One line joins the timestamp in yyyy_MM_dd-HH_mm_ss form, the top activity
                // class, the open activity count, the thread name and the full stack trace.
                String crashLog = "crash time:" + new SimpleDateFormat("yyyy_MM_dd-HH_mm_ss").format(new Date()) + ",activityName：" + name + ",activitySize：" + size + ",Thread name：" + thread.getName() + ",msg:" + LogUtils.getStackTraceString(throwable);
                // Written locally before the statistics event, so the record is already stored if
                // the reporting call throws.
                LogUtils.write(crashLog);
                CalvoVanStatistics.eventCrash(crashLog);
                // Restart only while activities are still open.
                if (size > 0) {
                    AppUtils.restartApp();
                } else {
                    // With a count of 0, for example a background-thread crash after every screen
                    // has closed, the process ends instead of relaunching.
                    android.os.Process.killProcess(android.os.Process.myPid());
                }
            }
        });
    }
}

package com.welvodor.calvovan

import android.app.Application
import android.content.pm.PackageManager
import com.welvodor.calvovan.base.utils.ClickUtils
import org.robolectric.RuntimeEnvironment

/**
 * What Android does at process start and Robolectric leaves until first use: the content providers
 * that the manifest declares are created, in its order; CalvoVanProvider's onCreate does the app's
 * start-up work. Robolectric has already created CalvoVanApp from the manifest, a new one for each
 * test, while the classes' statics stay from the test before in this JVM: what a new process starts
 * without (the router bound to the former app, the clicks recorded on the clock Robolectric has since
 * set back) is cleared first.
 */
object AppStart {

    fun start(): Application {
        val app = RuntimeEnvironment.getApplication()
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, app)
        (ClickUtils::class.java.getDeclaredField("lastClicks").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        val providers = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers
        providers?.forEach { app.contentResolver.acquireContentProviderClient(it.authority)?.release() }
        return app
    }
}

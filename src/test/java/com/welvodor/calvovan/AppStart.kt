package com.welvodor.calvovan

import android.app.Application
import android.content.pm.PackageManager
import org.robolectric.RuntimeEnvironment

/**
 * What Android does at process start and Robolectric leaves until first use: the content providers
 * that the manifest declares are created, in its order; CalvoVanProvider's onCreate does the app's
 * start-up work. Robolectric has already created CalvoVanApp from the manifest.
 */
object AppStart {

    fun start(): Application {
        val app = RuntimeEnvironment.getApplication()
        val providers = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers
        providers?.forEach { app.contentResolver.acquireContentProviderClient(it.authority)?.release() }
        return app
    }
}

package com.welvodor.calvovan

import android.app.Application
import org.robolectric.RuntimeEnvironment

/**
 * What Android does at process start and Robolectric leaves until first use: the content provider
 * that the manifest declares is created, and its onCreate does the app's start-up work
 * (CalvoVanProvider). Robolectric has already created CalvoVanApp from the manifest.
 */
object AppStart {
    const val PROVIDER_AUTHORITY = "com.welvodor.calvovan.fileprovider"

    fun start(): Application {
        val app = RuntimeEnvironment.getApplication()
        app.contentResolver.acquireContentProviderClient(PROVIDER_AUTHORITY)!!.release()
        return app
    }
}

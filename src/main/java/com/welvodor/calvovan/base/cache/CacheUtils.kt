package com.welvodor.calvovan.base.cache

import android.webkit.WebStorage
import com.welvodor.calvovan.base.utils.AppContextUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

/** The app's caches: the web pages' storage and the files in the cache folders. */
object CacheUtils {

    /** Deletes the web storage and everything in the app's cache folders. */
    fun clear() {
        WebStorage.getInstance().deleteAllData()
        clearFiles()
    }

    private fun clearFiles() {
        val app = AppContextUtils.getApplication()
        listOfNotNull(app.cacheDir, app.externalCacheDir).forEach { dir ->
            dir.listFiles()?.forEach { it.deleteRecursively() }
        }
    }

    /** Clears the caches off the main thread and emits once when done. */
    fun clearCacheFlow(): Flow<Unit> = flow {
        // WebStorage must be called on the main thread, the files are deleted on the IO one.
        withContext(Dispatchers.Main) { WebStorage.getInstance().deleteAllData() }
        clearFiles()
        emit(Unit)
    }.flowOn(Dispatchers.IO)
}

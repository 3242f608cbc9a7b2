/*
 * Clears image caches at two levels. It first clears Glide's memory and disk caches, then deletes
 * the image_manager_disk_cache folders under the app's internal and external cache directories.
 * Each Glide call acts only on the main thread, and any exception it throws is printed, not
 * rethrown.
 */
package app.imagecache

import android.os.Looper
import androidx.annotation.MainThread
import com.bumptech.glide.Glide
import com.welvodor.calvovan.base.utils.AppContextUtils
import java.io.File

/**
 * 图片缓存管理器
 */
object ImageCacheManager {

    val internalCacheDir: File =  File(AppContextUtils.getApplication().cacheDir, "image_manager_disk_cache")
    val externalCacheDir: File = File(AppContextUtils.getApplication().getExternalCacheDir(), "image_manager_disk_cache")

    /**
     * 清除所有图片缓存
     */
    @MainThread
    fun clearCache() {
        clearGlideMemory()
        clearGlideDisk()
        FileUtils.deleteRecursively(internalCacheDir)
        FileUtils.deleteRecursively(externalCacheDir)
    }

    /**
     * 清除glide内存缓存
     */
    fun clearGlideMemory() {
        try {
            // When this runs off the main thread it does nothing and reports no error.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                // 必须是在UI主线程中
                Glide.get(AppContextUtils.getApplication()).clearMemory()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 清除glide磁盘缓存
     */
    fun clearGlideDisk() {
        try {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Glide.get(AppContextUtils.getApplication()).clearDiskCache()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}

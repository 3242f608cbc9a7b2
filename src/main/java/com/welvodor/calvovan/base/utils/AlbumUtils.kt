package com.welvodor.calvovan.base.utils

import android.graphics.Bitmap
import android.net.Uri
import androidx.annotation.DrawableRes
import kotlin.jvm.JvmStatic

/** Saving pictures of the app to the gallery. */
object AlbumUtils {

    /** Saves the drawable resource to the gallery; the saved image's URI, or null. */
    @JvmStatic
    fun saveDrawableToAlbum(packageName: String, fileName: String, @DrawableRes id: Int): Uri? {
        LogUtils.i("AlbumUtils", "save $fileName of $packageName")
        val format = if (fileName.endsWith(".png", true)) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
        return ScreenshotUtils.saveBitmap(DrawableUtils.getBitmap(id), format, 100)
    }
}

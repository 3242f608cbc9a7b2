/*
 * Tests files for image content and turns files and drawables into bitmaps, via BitmapFactory and
 * BitmapUtils.
 */
package com.welvodor.calvovan.base.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import java.io.File
import kotlin.jvm.JvmStatic

/** Image files and the bitmaps of drawables. */
object ImageUtils {

    @JvmStatic
    fun drawableToBitmap(drawable: Drawable?): Bitmap = BitmapUtils.drawableToBitmap(drawable)

    /** True when file decodes as an image. */
    @JvmStatic
    fun isImage(file: File?): Boolean {
        if (file == null || !file.isFile) return false
        // Decoding bounds only reads the size without allocating pixels; a file that fails to
        // decode leaves a width of -1, so the check is false.
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.path, options)
        return options.outWidth > 0 && options.outHeight > 0
    }

    @JvmStatic
    fun getBitmap(file: File?): Bitmap? = file?.let { BitmapFactory.decodeFile(it.path) }
}

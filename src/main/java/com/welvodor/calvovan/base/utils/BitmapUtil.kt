package com.welvodor.calvovan.base.utils

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import kotlin.jvm.JvmStatic

/** The name some modules call [BitmapUtils] by. */
object BitmapUtil {

    @JvmStatic
    fun toBitmap(drawable: Drawable?): Bitmap = BitmapUtils.drawableToBitmap(drawable)
}

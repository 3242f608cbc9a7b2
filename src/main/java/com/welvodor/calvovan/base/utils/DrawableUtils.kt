package com.welvodor.calvovan.base.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import kotlin.jvm.JvmStatic

/** Drawable resources read through the application context. */
object DrawableUtils {

    @JvmStatic
    fun getDrawable(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(AppContextUtils.getApplication(), id)

    @JvmStatic
    fun toBitmap(drawable: Drawable?): Bitmap = BitmapUtils.drawableToBitmap(drawable)

    /** The bitmap of a drawable resource (a bitmap or a vector drawable). */
    @JvmStatic
    fun getBitmap(@DrawableRes id: Int): Bitmap =
        BitmapFactory.decodeResource(AppContextUtils.getApplication().resources, id) ?: toBitmap(getDrawable(id))
}

package com.welvodor.calvovan.base.utils

import android.graphics.Bitmap
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer
import kotlin.jvm.JvmStatic

/** Reading a code (QR, bar code …) out of a picture with zxing. */
object BarcodeUtils {

    /** The code found in bitmap, or null when it holds none. */
    @JvmStatic
    fun parse(bitmap: Bitmap?, hints: Map<DecodeHintType, *>?): Result? {
        if (bitmap == null) return null
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        return runCatching { MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(source)), hints) }.getOrNull()
    }
}

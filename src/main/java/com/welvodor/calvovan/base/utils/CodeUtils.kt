package com.welvodor.calvovan.base.utils

import android.graphics.Bitmap
import barcode.BarcodeResult
import com.google.zxing.DecodeHintType
import kotlin.jvm.JvmStatic

/** The name some modules call [BarcodeDecoder] by. */
object CodeUtils {

    @JvmStatic
    fun parseCode(bitmap: Bitmap?, hints: Map<DecodeHintType, *>?): BarcodeResult? = BarcodeDecoder.decode(bitmap, hints)
}

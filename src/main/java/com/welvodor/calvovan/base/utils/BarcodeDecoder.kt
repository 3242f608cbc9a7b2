/*
 * Copies zxing's text, raw bytes, result points and format into a BarcodeResult. A null bitmap, or
 * a picture with no readable code, gives null.
 */
package com.welvodor.calvovan.base.utils

import android.graphics.Bitmap
import barcode.BarcodeResult
import com.google.zxing.DecodeHintType
import kotlin.jvm.JvmStatic

/** [BarcodeUtils.parse] with its result as a [BarcodeResult]. */
object BarcodeDecoder {

    @JvmStatic
    fun decode(bitmap: Bitmap?, hints: Map<DecodeHintType, *>?): BarcodeResult? =
        BarcodeUtils.parse(bitmap, hints)?.let { BarcodeResult(it.text, it.rawBytes, it.resultPoints, it.barcodeFormat) }
}

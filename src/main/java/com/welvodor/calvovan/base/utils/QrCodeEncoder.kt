package com.welvodor.calvovan.base.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import kotlin.jvm.JvmStatic

/** QR codes as bitmaps. */
object QrCodeEncoder {

    /** The QR code of text, width x height pixels, with a quiet zone of margin modules. */
    @JvmStatic
    fun encode(text: String, width: Int, height: Int, margin: String): Bitmap {
        val hints = mapOf(EncodeHintType.CHARACTER_SET to "UTF-8", EncodeHintType.MARGIN to margin)
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height, hints)
        val pixels = IntArray(width * height) { i -> if (matrix[i % width, i / width]) Color.BLACK else Color.WHITE }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }

    /** qr with logo drawn in its middle, at a fifth of its width. */
    @JvmStatic
    fun addLogo(qr: Bitmap, logo: Bitmap?): Bitmap {
        if (logo == null) return qr
        val result = qr.copy(Bitmap.Config.ARGB_8888, true)
        val size = qr.width / 5
        val left = (qr.width - size) / 2
        val top = (qr.height - size) / 2
        Canvas(result).drawBitmap(logo, null, Rect(left, top, left + size, top + size), null)
        return result
    }
}

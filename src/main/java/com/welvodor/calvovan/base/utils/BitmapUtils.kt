package com.welvodor.calvovan.base.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.graphics.drawable.toBitmap
import java.io.ByteArrayOutputStream
import kotlin.jvm.JvmStatic
import kotlin.math.max
import kotlin.math.roundToInt

/** Bitmaps: from drawables and views, scaled, blurred, compressed and joined. */
object BitmapUtils {

    /** The bitmap of drawable (its own for a BitmapDrawable), at its intrinsic size. */
    @JvmStatic
    fun drawableToBitmap(drawable: Drawable?): Bitmap = requireNotNull(drawable) { "no drawable" }.toBitmap()

    @JvmStatic
    fun toBitmap(drawable: Drawable?): Bitmap = drawableToBitmap(drawable)

    @JvmStatic
    fun toDrawable(bitmap: Bitmap?): Drawable? = bitmap?.let { BitmapDrawable(AppContextUtils.getApplication().resources, it) }

    /** The view drawn into a bitmap of its size. */
    @JvmStatic
    fun viewToBitmap(view: View): Bitmap {
        if (view.width == 0 || view.height == 0) {
            val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            view.measure(spec, spec)
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        }
        val bitmap = Bitmap.createBitmap(max(view.width, 1), max(view.height, 1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    @JvmStatic
    fun scaleBitmap(bitmap: Bitmap, width: Int, height: Int): Bitmap =
        Bitmap.createScaledBitmap(bitmap, max(width, 1), max(height, 1), true)

    /**
     * A blurred copy of src: it is shrunk by scale, box-blurred over radius (a share of the
     * shrunk size), and brought back to the size of src unless returnScaled. src is recycled
     * when recycle; keepAlpha keeps its transparency.
     */
    @JvmStatic
    fun blur(src: Bitmap, scale: Float, radius: Float, recycle: Boolean, keepAlpha: Boolean, returnScaled: Boolean): Bitmap {
        val w = max((src.width * scale).roundToInt(), 1)
        val h = max((src.height * scale).roundToInt(), 1)
        val small = Bitmap.createScaledBitmap(src, w, h, true).copy(Bitmap.Config.ARGB_8888, true)
        val r = max((max(w, h) * radius).roundToInt(), 1)
        val pixels = IntArray(w * h)
        small.getPixels(pixels, 0, w, 0, 0, w, h)
        val out = IntArray(w * h)
        for (y in 0 until h) for (x in 0 until w) {
            var a = 0; var rr = 0; var g = 0; var b = 0; var n = 0
            for (dy in -r..r) for (dx in -r..r) {
                val px = x + dx; val py = y + dy
                if (px in 0 until w && py in 0 until h) {
                    val c = pixels[py * w + px]
                    a += c ushr 24; rr += (c shr 16) and 0xff; g += (c shr 8) and 0xff; b += c and 0xff; n++
                }
            }
            val alpha = if (keepAlpha) a / n else 0xff
            out[y * w + x] = (alpha shl 24) or ((rr / n) shl 16) or ((g / n) shl 8) or (b / n)
        }
        small.setPixels(out, 0, w, 0, 0, w, h)
        if (recycle && !src.isRecycled) src.recycle()
        return if (returnScaled) small else Bitmap.createScaledBitmap(small, max(src.width, 1), max(src.height, 1), true)
    }

    /** The bytes bitmap takes in memory. */
    @JvmStatic
    fun getBitmapSize(bitmap: Bitmap): Int = bitmap.allocationByteCount

    /** bitmap as JPEG bytes, at the highest quality under maxSize bytes (quality 10 at least). */
    @JvmStatic
    fun compressToSize(bitmap: Bitmap, maxSize: Long): ByteArray {
        var quality = 100
        var bytes: ByteArray
        do {
            val out = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
            bytes = out.toByteArray()
            quality -= 10
        } while (bytes.size > maxSize && quality >= 10)
        return bytes
    }

    @JvmStatic
    fun decodeBitmap(bytes: ByteArray): Bitmap? = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)

    /** top above bottom, both at the width of top; on a white ground when opaque. */
    @JvmStatic
    fun combineBitmaps(top: Bitmap, bottom: Bitmap, opaque: Boolean): Bitmap {
        val width = top.width
        val bottomHeight = if (bottom.width == width) bottom.height else bottom.height * width / max(bottom.width, 1)
        val result = Bitmap.createBitmap(width, top.height + bottomHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        if (opaque) canvas.drawColor(android.graphics.Color.WHITE)
        canvas.drawBitmap(top, 0f, 0f, null)
        canvas.drawBitmap(scaleBitmap(bottom, width, bottomHeight), 0f, top.height.toFloat(), null)
        return result
    }
}

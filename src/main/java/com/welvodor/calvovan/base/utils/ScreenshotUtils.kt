package com.welvodor.calvovan.base.utils

import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.JvmStatic
import kotlin.math.max

/** Pictures of screen content (a view, a whole list) and saving them to the gallery. */
object ScreenshotUtils {

    @JvmStatic
    fun captureView(view: View?): Bitmap? = view?.let { BitmapUtils.viewToBitmap(it) }

    /** Every item of the list, bound and drawn one under the other, at the list's width. */
    @JvmStatic
    fun captureRecyclerView(recyclerView: RecyclerView?): Bitmap? {
        if (recyclerView == null) return null
        @Suppress("UNCHECKED_CAST")
        val adapter = recyclerView.adapter as? RecyclerView.Adapter<RecyclerView.ViewHolder>
            ?: return BitmapUtils.viewToBitmap(recyclerView)
        val width = max(recyclerView.width, 1)
        val bitmaps = (0 until adapter.itemCount).map { position ->
            val holder = adapter.createViewHolder(recyclerView, adapter.getItemViewType(position))
            adapter.onBindViewHolder(holder, position)
            holder.itemView.measure(
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            holder.itemView.layout(0, 0, holder.itemView.measuredWidth, holder.itemView.measuredHeight)
            BitmapUtils.viewToBitmap(holder.itemView)
        }
        val result = Bitmap.createBitmap(width, max(bitmaps.sumOf { it.height }, 1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        canvas.drawColor(Color.WHITE)
        var top = 0f
        bitmaps.forEach { canvas.drawBitmap(it, 0f, top, null); top += it.height }
        return result
    }

    /** topBitmap above bottomBitmap (either alone when the other is null); a share image gets a white ground. */
    @JvmStatic
    fun concatBitmaps(topBitmap: Bitmap?, bottomBitmap: Bitmap?, isShareImage: Boolean): Bitmap? = when {
        topBitmap == null -> bottomBitmap
        bottomBitmap == null -> topBitmap
        else -> BitmapUtils.combineBitmaps(topBitmap, bottomBitmap, isShareImage)
    }

    /** Saves bitmap to the gallery; the saved image's URI, or null when it failed. */
    @JvmStatic
    fun saveBitmap(bitmap: Bitmap?, format: Bitmap.CompressFormat, quality: Int): Uri? {
        if (bitmap == null) return null
        val resolver = AppContextUtils.getApplication().contentResolver
        val extension = if (format == Bitmap.CompressFormat.PNG) "png" else "jpg"
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_${System.currentTimeMillis()}.$extension")
            put(MediaStore.Images.Media.MIME_TYPE, "image/$extension")
        }
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
        return runCatching {
            check(resolver.openOutputStream(uri)!!.use { bitmap.compress(format, quality, it) })
            uri
        }.getOrNull() ?: run { resolver.delete(uri, null, null); null }
    }
}

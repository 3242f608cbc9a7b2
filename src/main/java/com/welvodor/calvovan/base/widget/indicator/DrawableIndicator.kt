/*
 * Draws a page indicator as a row of bitmaps, one per page, where the current page uses a checked
 * bitmap and every other page uses a normal one. setDrawableRes loads both images and setSizes
 * records target sizes; both then call scaleBitmaps, which resizes the bitmaps and caches their
 * pixel dimensions. onMeasure and onDraw read only those cached dimensions and spacing, together
 * with pageSize and currentPosition inherited from BaseIndicatorView.
 */
package com.welvodor.calvovan.base.widget.indicator

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.zhpan.indicator.base.BaseIndicatorView
import kotlin.math.max

/**
 * The nullable context is force-unwrapped when passed to the base view, so a null context throws
 * during construction.
 */
class DrawableIndicator @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseIndicatorView(context!!, attrs, defStyleAttr) {

    private var normalBitmap: Bitmap? = null
    private var checkedBitmap: Bitmap? = null
    private var spacing = 0
    /**
     * Cached pixel sizes written only by scaleBitmaps; until a bitmap is loaded they stay 0 and
     * add nothing to the measured size.
     */
    private var checkedWidth = 0
    private var checkedHeight = 0
    private var normalWidth = 0
    private var normalHeight = 0

    private var size: IndicatorSize? = null
    /**
     * Cleared when the bitmap came from loadDrawableBitmap, which sends scaleBitmaps down the
     * matrix-scaling branch for that bitmap.
     */
    private var scaleNormal = true
    private var scaleChecked = true

    class IndicatorSize(
        val normalWidth: Int, val normalHeight: Int, val checkedWidth: Int, val checkedHeight: Int
    )

    /**
     * Renders the drawable at its intrinsic size into an ARGB_8888 bitmap and returns null when
     * the resource resolves to no drawable; a drawable with no intrinsic size reports -1, which
     * Bitmap.createBitmap rejects by throwing.
     */
    fun loadDrawableBitmap(context: Context, drawableId: Int): Bitmap? {
        val drawable = ContextCompat.getDrawable(context, drawableId)
        if (drawable != null) {
            val bitmap = Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            return bitmap
        }
        return null
    }

    /**
     * Without a size set, the bitmaps keep their natural size and only the cached dimensions are
     * refreshed.
     */
    fun scaleBitmaps() {
        if (checkedBitmap != null) {
            if (size != null) {
                if (checkedBitmap!!.isMutable && scaleChecked) {
                    checkedBitmap!!.setWidth(size!!.checkedWidth)
                    checkedBitmap!!.setHeight(size!!.checkedHeight)
                } else {
                    val width = checkedBitmap!!.width
                    val height = checkedBitmap!!.height
                    // Per-axis factors, e.g. a 20x10 bitmap with a target of 40x10 gives 2.0 and
                    // 1.0, so the filtered copy is 40x10.
                    val scaleWidth = size!!.checkedWidth.toFloat() / width
                    val scaleHeight = size!!.checkedHeight.toFloat() / height
                    val matrix = Matrix()
                    matrix.postScale(scaleWidth, scaleHeight)
                    checkedBitmap = Bitmap.createBitmap(checkedBitmap!!, 0, 0, width, height, matrix, true)
                }
            }
            // Cached in both branches, so measurement follows the natural or the resized bitmap.
            checkedWidth = checkedBitmap!!.width
            checkedHeight = checkedBitmap!!.height
        }

        if (normalBitmap != null) {
            if (size != null) {
                if (normalBitmap!!.isMutable && scaleNormal) {
                    normalBitmap!!.setWidth(size!!.normalWidth)
                    normalBitmap!!.setHeight(size!!.normalHeight)
                } else {
                    val width = normalBitmap!!.width
                    val height = normalBitmap!!.height
                    val scaleWidth = size!!.normalWidth.toFloat() / width
                    val scaleHeight = size!!.normalHeight.toFloat() / height
                    val matrix = Matrix()
                    matrix.postScale(scaleWidth, scaleHeight)
                    normalBitmap = Bitmap.createBitmap(normalBitmap!!, 0, 0, width, height, matrix, true)
                }
            }
            normalWidth = normalBitmap!!.width
            normalHeight = normalBitmap!!.height
        }
    }

    /**
     * 设置指示器的图标
     * @param normalDrawable 未选中的资源
     * @param checkedDrawable 选中的资源
     */
    fun setDrawableRes(@DrawableRes normalDrawable: Int, @DrawableRes checkedDrawable: Int): DrawableIndicator {
        normalBitmap = BitmapFactory.decodeResource(resources, normalDrawable)
        checkedBitmap = BitmapFactory.decodeResource(resources, checkedDrawable)
        // decodeResource yields null for resources it cannot decode as a bitmap, so the drawable
        // is rasterised instead.
        if (normalBitmap == null) {
            normalBitmap = loadDrawableBitmap(context, normalDrawable)
            scaleNormal = false
        }
        if (checkedBitmap == null) {
            checkedBitmap = loadDrawableBitmap(context, checkedDrawable)
            scaleChecked = false
        }
        // Applies any size set earlier, so setSizes may be called before or after this method.
        scaleBitmaps()
        postInvalidate()
        return this
    }

    /**
     * 设置两个图标之间的间隔
     */
    fun setSpacing(padding: Int): DrawableIndicator {
        // A negative value is ignored and the previous spacing is kept.
        if (padding < 0) return this
        spacing = padding
        postInvalidate()
        return this
    }

    /**
     * 设置图标大小
     */
    fun setSizes(
        normalWidth: Int, normalHeight: Int, checkedWidth: Int, checkedHeight: Int
    ): DrawableIndicator {
        size = IndicatorSize(normalWidth, normalHeight, checkedWidth, checkedHeight)
        scaleBitmaps()
        postInvalidate()
        return this
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Nothing is drawn for zero or one page, or while either bitmap is missing.
        if (pageSize > 1 && checkedBitmap != null && normalBitmap != null) {
            for (i in 0 until pageSize) {
                var drawable = normalBitmap
                // 绘制Bitmap的坐标位置
                var left = 0
                var top = 0
                // Pages before the current one sit at i * (normalWidth + spacing), vertically
                // centred in the measured height.
                if (i < currentPosition) {
                    left = (normalWidth + spacing) * i
                    top = measuredHeight / 2 - normalHeight / 2
                } else if (i == currentPosition) {
                    drawable = checkedBitmap
                    left = i * (normalWidth + spacing)
                    top = measuredHeight / 2 - checkedHeight / 2
                } else {
                    // After the current page, one checked width replaces one normal width: with
                    // normalWidth 10, checkedWidth 20, spacing 5 and currentPosition 1, page 1
                    // spans 15 to 35 and page 2 starts at 10 + 10 + 20 = 40.
                    left = (i - 1) * normalWidth + spacing * i + checkedWidth
                    top = measuredHeight / 2 - normalHeight / 2
                }
                drawIndicatorBitmap(canvas, left, top, drawable)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Overrides the size from super, ignoring the measure specs: e.g. checked 20, normal 10,
        // spacing 5 and 3 pages give 20 + 15 * 2 = 50 wide, with the height of the taller bitmap.
        val measureHeight = max(checkedHeight, normalHeight)
        val measureWidth = checkedWidth + (normalWidth + spacing) * (pageSize - 1)
        setMeasuredDimension(measureWidth, measureHeight)
    }

    fun drawIndicatorBitmap(canvas: Canvas, left: Int, top: Int, bitmap: Bitmap?) {
        // A null bitmap is skipped; the null paint draws with default settings.
        if (bitmap == null) return
        canvas.drawBitmap(bitmap, left.toFloat(), top.toFloat(), null)
    }
}

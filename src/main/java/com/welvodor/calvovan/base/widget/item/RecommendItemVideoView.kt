/*
 * A FrameLayout that starts hidden, shows a recommendation banner image with a description, and
 * clips everything it draws to 8dp rounded corners. setupView inflates the layout, builds two
 * paints and fixes the image width as the screen width minus 16dp on each side. bindData sizes the
 * image view from that width and starts the image load. dispatchDraw renders the children into an
 * offscreen layer, then erases the four corner regions outside their arcs before restoring the
 * layer.
 */
package com.welvodor.calvovan.base.widget.item

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.welvodor.calvovan.base.utils.DensityUtils
import com.welvodor.calvovan.base.utils.ScreenUtils
import app.ui.binding.RecommendVideoItemBinding
import app.ui.util.ImageLoader

class RecommendItemVideoView : FrameLayout {

    lateinit var binding: RecommendVideoItemBinding
    private var cornerRadius = 0f
    private lateinit var roundPaint: Paint
    private lateinit var imagePaint: Paint
    private var imageWidth = 0

    constructor(context: Context) : super(context) {
        setupView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupView()
    }

    fun setupView() {
        setViewSize(resources.configuration)
        visibility = View.GONE
        binding = if (context is Activity) {
            RecommendVideoItemBinding.inflate((context as Activity).layoutInflater, this)
        } else {
            RecommendVideoItemBinding.inflate(LayoutInflater.from(context), this)
        }
        // Radius in pixels, shared by every corner arc drawn in dispatchDraw.
        cornerRadius = DensityUtils.dpToPx(8f).toFloat()
        // 创建绘制圆角矩形的Paint, 用来获取圆角矩形交叉以外的区域
        roundPaint = Paint()
        roundPaint.setColor(Color.WHITE)
        roundPaint.setAntiAlias(true)
        roundPaint.setStyle(Paint.Style.FILL)
        // DST_OUT clears destination alpha wherever the path is painted, so the corners become
        // transparent; the white colour matters only for being fully opaque.
        roundPaint.setXfermode(PorterDuffXfermode(PorterDuff.Mode.DST_OUT))
        // 创建绘制SRC图像的画笔
        imagePaint = Paint()
        imagePaint.setXfermode(null)
        // Computed once at setup and reused by every bindData call.
        imageWidth = ScreenUtils.screenWidth() - DensityUtils.dpToPx(16f) * 2
    }

    fun bindData(imageUrl: String?, desc: String?) {
        val params = binding.imageView.layoutParams
        params.width = imageWidth
        // 图像比例为(w=343,h=112)
        params.height = imageWidth * 112 / 343
        binding.tvwDesc.setText(desc)
        ImageLoader.loadBanner(binding.imageView, imageUrl)
    }

    override fun dispatchDraw(canvas: Canvas) {
        // The layer covers the whole canvas, so the erasing draw affects only this view's own
        // content, not what lies beneath it.
        val r = RectF(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat())
        //新建一个图层
        canvas.saveLayer(r, imagePaint, Canvas.ALL_SAVE_FLAG)
        //绘制自身
        super.dispatchDraw(canvas)
        val path = Path()
        //先绘制四个直角，左上，右上，左下，右下
        path.moveTo(0f, cornerRadius)
        path.lineTo(0f, 0f)
        path.lineTo(cornerRadius, 0f)
        path.arcTo(RectF(0f, 0f, cornerRadius * 2, cornerRadius * 2), -90f, -90f)

        path.moveTo(width - cornerRadius, 0f)
        path.lineTo(width.toFloat(), 0f)
        path.lineTo(width.toFloat(), cornerRadius)
        path.arcTo(RectF(width - cornerRadius * 2, 0f, width.toFloat(), cornerRadius * 2), 0f, -90f)

        path.moveTo(0f, height - cornerRadius)
        path.lineTo(0f, height.toFloat())
        path.lineTo(cornerRadius, height.toFloat())
        path.arcTo(RectF(0f, height - 2 * cornerRadius, cornerRadius * 2, height.toFloat()), 90f, 90f)

        path.moveTo(width - cornerRadius, height.toFloat())
        path.lineTo(width.toFloat(), height.toFloat())
        path.lineTo(width.toFloat(), height - cornerRadius)
        path.arcTo(RectF(width - 2 * cornerRadius, height - 2 * cornerRadius, width.toFloat(), height.toFloat()), 0f, 90f)
        // A filled path closes every open contour implicitly, so all four corner pieces fill even
        // though only the last is closed here.
        path.close()

        canvas.drawPath(path, roundPaint)
        //将新图层绘制到画布上
        canvas.restore()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setViewSize(newConfig)
    }


    fun setViewSize(configuration: Configuration?) {
    }

}

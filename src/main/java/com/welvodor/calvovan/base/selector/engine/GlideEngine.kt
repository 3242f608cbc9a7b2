package com.welvodor.calvovan.base.selector.engine

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.engine.ImageEngine
import res.R
import com.luck.picture.lib.utils.ActivityCompatHelper
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * Shared instance is created on the first getInstance call. Every load method returns without
 * touching Glide when ActivityCompatHelper.assertValidRequest(context) is false.
 */
class GlideEngine() : ImageEngine {
    companion object {
        private val instanceLazy: Lazy<GlideEngine> = lazy { GlideEngine() }

        fun getInstance(): GlideEngine {
            return instanceLazy.value
        }
    }

    /**
     * 加载图片
     * @param context
     * @param url
     * @param imageView
     */
    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        Glide.with(context)
            .load(url)
            .into(imageView)
    }

    /**
     * 加载图片（设置默认图）
     * @param context
     * @param url
     * @param imageView
     */
    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        // Size is fixed at 200x200 whatever the view's size.
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        Glide.with(context)
            .load(url)
            .override(200, 200)
            .centerCrop()
            .placeholder(R.drawable.base_default_img_square)
            .into(imageView)
    }

    /**
     * 加载图片（圆角，设置默认图）
     * @param context
     * @param url
     * @param imageView
     */
    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
        // Size is fixed at 180x180, unlike loadImage, which loads at the view's size.
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        Glide.with(context)
            .asBitmap()
            .load(url)
            .override(180, 180)
            .sizeMultiplier(0.5f)
            .transform(
                CenterCrop(),
                RoundedCorners(8)
            )
            .placeholder(R.drawable.base_default_img_square)
            .into(imageView)
    }

    /**
     * 加载指定尺寸的图片
     * @param context
     * @param url
     * @param imageView
     * @param maxWidth
     * @param maxHeight
     */
    override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) {
        // Argument order differs from the other loaders: imageView comes before url. maxWidth and
        // maxHeight are passed straight to override.
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        Glide.with(context)
            .load(url)
            .override(maxWidth, maxHeight)
            .into(imageView)
    }

    override fun pauseRequests(context: Context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        Glide.with(context).pauseRequests()
    }

    override fun resumeRequests(context: Context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        Glide.with(context).resumeRequests()
    }
}

/*
 * Implements the picture selector's ImageEngine with Glide, loading URLs into ImageViews at a size
 * chosen per use: full size, a caller-given size, 200x200 center-cropped grid thumbnails, or small
 * rounded album covers. Every request goes through Glide.with(context), so pauseRequests and
 * resumeRequests act on the request manager for that same context. One shared instance is created
 * lazily through the companion.
 */
package com.welvodor.calvovan.post.base.select

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.luck.picture.lib.engine.ImageEngine
import res.R
import com.luck.picture.lib.utils.ActivityCompatHelper

/**
 * Every method returns early when ActivityCompatHelper.assertValidRequest rejects the context, so no Glide request is
 * started for it.
 */
class GlideEngine : ImageEngine {

    companion object {
        /**
         * Kotlin's lazy uses synchronized initialization by default, so concurrent first access
         * still yields a single GlideEngine.
         */
        val instance: GlideEngine by lazy { GlideEngine() }
    }
    /**
     * 恢复正在进行的请求
     */
    override fun resumeRequests(context: Context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        Glide.with(context).resumeRequests()
    }

    /**
     * 加载原图
     */
    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        Glide.with(context)
            .load(url)
            .into(imageView)
    }

    /**
     * 暂停正在进行的请求
     */
    override fun pauseRequests(context: Context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        Glide.with(context).pauseRequests()
    }

    /**
     * 加载列表图
     */
    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        Glide.with(context)
            .asBitmap()
            .load(url)
            .override(180, 180)
            .sizeMultiplier(0.5f)
            .transform(CenterCrop(), RoundedCorners(8))
            .error(R.drawable.base_default_img_square)
            .into(imageView)
    }

    /**
     * 根据大小显示图片
     */
    override fun loadImage(
        context: Context,
        imageView: ImageView,
        url: String,
        width: Int,
        height: Int
    ) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        Glide.with(context)
            .load(url)
            .override(width, height)
            .into(imageView)
    }

    /**
     * 加载缩略图
     */
    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        // Unlike loadImage, a failed load shows the square default image.
        Glide.with(context)
            .load(url)
            .override(200, 200)
            .centerCrop()
            .error(R.drawable.base_default_img_square)
            .into(imageView)
    }
}

package com.welvodor.calvovan.base.selector.engine

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import jk.f_2
import res.R
import vk.a
import x.i_2
import x.u_2

/**
 * Shared instance is created on the first getInstance call. Every load method returns without
 * touching Glide when a.a(context) is false.
 */
class GlideEngine() : f_2 {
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
    override fun a(context: Context, url: String, imageView: ImageView) {
        if (!a.a(context)) return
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
    override fun f(context: Context, url: String, imageView: ImageView) {
        // Size is fixed at 200x200 whatever the view's size.
        if (!a.a(context)) return
        Glide.with(context)
            .load(url)
            .override(200, 200)
            .c()
            .X(R.drawable.base_default_img_square)
            .into(imageView)
    }

    /**
     * 加载图片（圆角，设置默认图）
     * @param context
     * @param url
     * @param imageView
     */
    override fun d(context: Context, url: String, imageView: ImageView) {
        // Size is fixed at 180x180, unlike a, which loads at the view's size.
        if (!a.a(context)) return
        Glide.with(context)
            .d()
            .load(url)
            .override(180, 180)
            .f0(0.5f)
            .l0(
                i_2(),
                u_2(8)
            )
            .X(R.drawable.base_default_img_square)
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
    override fun e(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) {
        // Argument order differs from the other loaders: imageView comes before url. maxWidth and
        // maxHeight are passed straight to override.
        if (!a.a(context)) return
        Glide.with(context)
            .load(url)
            .override(maxWidth, maxHeight)
            .into(imageView)
    }

    override fun b(context: Context) {
        if (!a.a(context)) return
        Glide.with(context).v()
    }

    override fun c(context: Context) {
        if (!a.a(context)) return
        Glide.with(context).w()
    }
}

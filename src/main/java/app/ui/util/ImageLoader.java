/*
 * Static Glide helpers for loading URLs into ImageViews with a placeholder and optional rounded
 * corners, plus memory-cache trimming. Most public loaders go through loadImageWithPlaceholder,
 * which handles a null view and an empty URL before loadImage starts a request. The rounded
 * variants repeat those checks and add a bitmap transform. Each request is bound to the view's
 * activity and caches both source and transformed data on disk.
 */
package app.ui.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.welvodor.calvovan.base.utils.AppContextUtils;
import com.welvodor.calvovan.base.utils.DensityUtils;

import com.bumptech.glide.request.RequestOptions;

import app.res4.DrawableIds;

import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Image Loader Utility
 * 图片加载工具类
 */
public class ImageLoader {

    /**
     * Load image with placeholder
     * 加载图片，使用占位图
     */
    public static void loadImageWithPlaceholder(ImageView imageView, String imageUrl,
                                               @DrawableRes int placeholderResId) {
        if (imageView == null) {
            return;
        }

        // An empty or null URL shows the placeholder directly and starts no request.
        if (TextUtils.isEmpty(imageUrl)) {
            imageView.setImageResource(placeholderResId);
            return;
        }

        loadImage(imageView, imageUrl, placeholderResId);
    }

    /**
     * Expects a non-null imageView; the callers in this class check it first.
     */
    public static void loadImage(ImageView imageView, String imageUrl, @DrawableRes int placeholderResId) {

        Activity activity = AppContextUtils.getActivity(imageView.getContext());
        // Glide.with rejects a destroyed activity, so the load is skipped and the view keeps
        // whatever it was showing.
        if (AppContextUtils.isActivityDestroyed(activity)) {
            return;
        }

        // The same drawable is shown while loading and when the load fails.
        RequestOptions options = RequestOptions.errorOf(placeholderResId).placeholder(placeholderResId);

        Glide.with(activity).load(imageUrl)
                .apply(options)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(imageView);
    }

    /**
     * Load image with the given default image
     * 加载图片，使用指定的默认图
     */
    public static void loadImageWithDefault(ImageView imageView, String imageUrl,
                                            @DrawableRes int placeholderResId) {
        // Behaves exactly like loadImageWithPlaceholder, with the argument used as both
        // placeholder and error image.
        loadImageWithPlaceholder(imageView, imageUrl, placeholderResId);
    }

    /**
     * Load rounded image
     * 加载圆角图片
     */
    public static void loadRoundedImage(ImageView imageView, String imageUrl,
                                       @DrawableRes int placeholderResId, int cornerRadius) {
        if (imageView == null) {
            return;
        }

        if (TextUtils.isEmpty(imageUrl)) {
            imageView.setImageResource(placeholderResId);
            return;
        }

        Activity activity = AppContextUtils.getActivity(imageView.getContext());
        if (AppContextUtils.isActivityDestroyed(activity)) {
            return;
        }

        // cornerRadius is given in dp and converted to px. Unlike loadImage, no error drawable is
        // set here.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(
                DensityUtils.dpToPx(cornerRadius)));

        Glide.with(activity).load(imageUrl)
                .placeholder(placeholderResId)
                .apply(options)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(imageView);
    }

    /**
     * Load avatar image
     * 加载头像图片
     */
    public static void loadAvatar(ImageView imageView, String avatarUrl) {
        // An empty avatarUrl shows base_ic_default_avatar without starting a request.
        loadImageWithPlaceholder(imageView, avatarUrl, app.res.style.DrawableIds.base_ic_default_avatar);
    }

    /**
     * Load banner image
     * 加载Banner图片
     */
    public static void loadBanner(ImageView imageView, String bannerUrl) {
        loadImageWithPlaceholder(imageView, bannerUrl, DrawableIds.base_default_banner);
    }

    /**
     * Load detail banner image
     * 加载详情Banner图片
     */
    public static void loadDetailBanner(ImageView imageView, String bannerUrl) {
        loadImageWithPlaceholder(imageView, bannerUrl, DrawableIds.base_default_detail_banner);
    }

    /**
     * Load square image
     * 加载正方形图片
     */
    public static void loadSquareImage(ImageView imageView, String imageUrl) {
        loadImageWithPlaceholder(imageView, imageUrl, DrawableIds.base_default_img_square);
    }

    /**
     * Load square thumbnail image
     * 加载正方形小图
     */
    public static void loadSquareThumbnail(ImageView imageView, String imageUrl) {
        // Uses the same placeholder as loadSquareImage, so both calls behave alike.
        loadImageWithPlaceholder(imageView, imageUrl, DrawableIds.base_default_img_square);
    }

    /**
     * Load image with specific corner radius
     * 加载指定圆角的图片
     */
    public static void loadImageWithCorners(ImageView imageView, String imageUrl,
                                          @DrawableRes int placeholderResId,
                                          int topLeft, int topRight, int bottomLeft, int bottomRight) {
        if (imageView == null) {
            return;
        }

        if (TextUtils.isEmpty(imageUrl)) {
            imageView.setImageResource(placeholderResId);
            return;
        }

        Activity activity = AppContextUtils.getActivity(imageView.getContext());
        if (AppContextUtils.isActivityDestroyed(activity)) {
            return;
        }

        // Glide's GranularRoundedCorners takes corners clockwise (top-left, top-right,
        // bottom-right, bottom-left). So bottomRight is passed before bottomLeft, even though this
        // method lists them the other way. Each value is in dp.
        RequestOptions options = RequestOptions.bitmapTransform(new GranularRoundedCorners(
                DensityUtils.dpToPx(topLeft),
                DensityUtils.dpToPx(topRight),
                DensityUtils.dpToPx(bottomRight),
                DensityUtils.dpToPx(bottomLeft)));

        Glide.with(activity).load(imageUrl)
                .placeholder(placeholderResId)
                .apply(options)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(imageView);
    }

    /**
     * Clear image from memory cache
     * 清理内存缓存
     */
    public static void clearMemoryCache(Context context) {
        // Glide requires clearMemory to be called on the main thread.
        Glide.get(context).clearMemory();
    }

    /**
     * Trim memory by level
     * 按级别清理内存
     */
    public static void trimMemory(Context context, int level) {
        // level is passed straight to Glide, which expects ComponentCallbacks2 trim levels such as
        // those given to onTrimMemory.
        Glide.get(context).trimMemory(level);
    }
}

/*
 * Turns an image's original width into a display height, using a fraction of the screen height as
 * the reference for a given display width.
 */
package com.welvodor.calvovan.base.utils

import kotlin.math.roundToInt

object ImageSizeUtils {

    @JvmStatic
    fun calculateScreenImageHeight(imageWidth: Int?, imageShowHeightRadio: Float): Int {
        return calculateImageHeight(
            // 屏幕实际宽度 - 左右边距， 边距 16dp
            ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(16f),
            imageWidth,
            imageShowHeightRadio
        )
    }

    /**
     * 根据指定宽度及宽度上被接受的最大高度，计算图片的最终高度
     * @param imageShowWidth 图片的最终显示宽度
     * @param imageWidth 图片原始宽度
     * @param imageShowHeightRadio 宽度上被接受的屏幕高度比例
     */
    @JvmStatic
    fun calculateImageHeight(
        imageShowWidth: Int,
        imageWidth: Int?,
        imageShowHeightRadio: Float
    ): Int {
        // 最终显示宽度/屏幕允许的最大高度 = 图片原始宽度/显示高度
        val showHeightRatio = imageShowWidth / (ScreenUtils.getScreenHeight() * imageShowHeightRadio)
        // A null width gives 0. For example, show width 1000 px, screen height 2000 px and ratio
        // 0.5 give showHeightRatio 1.0, so width 800 yields 800.
        return ((imageWidth ?: 0) / showHeightRatio).roundToInt()
    }

}

/*
 * Lets any ImageView load imageUrl by passing itself and the placeholder to
 * ImageLoader.loadImageWithPlaceholder.
 */
package app.ui.util

import android.widget.ImageView
import androidx.annotation.DrawableRes

/**
 * 加载图片，地址为空时显示占位图
 */
fun ImageView.loadImage(imageUrl: String?, @DrawableRes placeholderResId: Int) {
    ImageLoader.loadImageWithPlaceholder(this, imageUrl, placeholderResId)
}

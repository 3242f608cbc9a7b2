/*
 * Delegates to ImageLoader.loadSquareImage, passing this view and the URL unchanged.
 */
package image

import android.widget.ImageView
import app.ui.util.ImageLoader

/**
 * 加载正方形图片，地址为空时显示正方形占位图
 */
fun ImageView.loadSquareImage(imageUrl: String?) {
    ImageLoader.loadSquareImage(this, imageUrl)
}

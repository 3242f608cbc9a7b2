/*
 * Shows a grid of images and videos, loading each item's url as its thumbnail. A tap on a video's
 * play icon plays that video. A tap on an image opens an image preview over all non-video items in
 * the adapter's current data.
 */
package app.image

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.welvodor.calvovan.base.bridge.module.ImageBean
import com.welvodor.calvovan.base.bridge.utils.CommonJumpUtil
import app.context.setOnSafeClickListener
import app.res4.DrawableIds
import app.res4.LayoutRes2
import app.res4.ViewIds
import app.ui.util.ImageLoader

/**
 * 图片列表适配器
 */
open class ImageListAdapter : BaseQuickAdapter<ImageBean, BaseViewHolder>(LayoutRes2.base_image_item) {

    override fun convert(holder: BaseViewHolder, item: ImageBean) {
        val imageView = holder.getView<ShapeableImageView>(ViewIds.iv_item)
        val ivPlay = holder.getView<ImageView>(ViewIds.iv_play)

        // An item whose isVideo is null takes the image branch here. The preview filter below
        // keeps every item whose isVideo is not true.
        if (item.isVideo == true) {
            ivPlay.visibility = View.VISIBLE
            // Clears any image listener left from a recycled holder that last showed an image
            // item, so only the play icon reacts for videos.
            imageView.setOnClickListener(null)

            ivPlay.setOnSafeClickListener {
                ViewClickInjector.viewOnClick(null, it)
                // 播放视频
                CommonJumpUtil.jumpPreviewVideoActivity("", item.videoUrl)
            }

        } else {
            ivPlay.visibility = View.GONE

            imageView.setOnSafeClickListener {
                ViewClickInjector.viewOnClick(null, it)
                // 跳转图片预览
                val pictureList: ArrayList<String> = arrayListOf()
                // The picture list is built when the tap happens, so it reflects items added or
                // removed after binding.
                data.forEach { imageBean ->
                    if (imageBean.isVideo != true) {
                        pictureList.add(imageBean.url)
                    }
                }
                // With duplicate urls the preview opens at the first match. For example, with a
                // video, image A and image B, a tap on B gives index 1.
                val index = pictureList.indexOf(item.url)
                CommonJumpUtil.jumpPreviewImageActivity(pictureList, index, true)
            }

        }

        ImageLoader.loadImage(imageView, item.url, DrawableIds.base_default_img_square)
    }

}

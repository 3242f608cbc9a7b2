/*
 * Shows picked local or remote media in a square grid and, on tap, opens the image previewer or
 * the video player. convert loads each cover with Glide, shows a play icon only for videos, and
 * fills a duration label that stays hidden. The click handler rebuilds the image-only path list on
 * every tap, so the preview can page through every image in the grid.
 */
package app.media.adapter

import android.net.Uri
import android.widget.ImageView
import android.widget.TextView
import app.context.setStartDrawable
import app.context.setVisibleOrGone
import app.picker.LayoutIds
import app.picker.ViewIds
import app.res.style.DrawableIds
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.utils.CommonJumpUtil
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.config.PictureMimeType
import app.util.TimeFormatUtil

/**
 * 通用媒体（图片/视频）网格展示 Adapter
 * 支持图片预览、视频播放
 */

class MediaGridAdapter :
    BaseQuickAdapter<LocalMedia, BaseViewHolder>(LayoutIds.base_item_square_read) {

    /**
     * Only images go to the preview, so the start index is looked up in the filtered image list,
     * not taken from the adapter position. If two images share the same availablePath, indexOf picks
     * the first.
     */
    init {
        setOnItemClickListener { _, _, position ->
            val media = getItem(position)
            val imageList = data.filter {
                PictureMimeType.isHasImage(it.mimeType)
            }.map {
                it.availablePath
            }
            if (PictureMimeType.isHasImage(media.mimeType)) {
                // The spread array gives the jump call an ArrayList. A tapped item that is neither
                // an image nor a video does nothing.
                CommonJumpUtil.jumpPreviewImageActivity(arrayListOf(*imageList.toTypedArray()),imageList.indexOf(media.availablePath),true)
            } else if (PictureMimeType.isHasVideo(media.mimeType)) {
                CommonJumpUtil.jumpPreviewVideoActivity("", media.availablePath)
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: LocalMedia) {
        val ivMedia = holder.getView<ImageView>(ViewIds.base_iv_meida)
        val duration = holder.getView<TextView>(ViewIds.base_tv_duration)
        val ivPlay = holder.getView<ImageView>(ViewIds.base_iv_play)
        
        // 加载封面图 - 满足条件（且未裁剪、未压缩）时按 Uri 加载，否则直接按路径加载
        val imageSource = if (PictureMimeType.isHasHttp(item.availablePath) && !item.isCut && !item.isCompressed) {
            Uri.parse(item.availablePath)
        } else {
            item.availablePath
        }
        // The request uses the adapter's context. AUTOMATIC lets Glide pick the disk cache
        // strategy by data source, remote or local.
        Glide.with(context)
            .load(imageSource)
            .placeholder(app.res4.DrawableIds.base_default_img_square)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .into(ivMedia)
        
        // 显示播放按钮（仅视频）
        ivPlay.setVisibleOrGone(PictureMimeType.isHasVideo(item.mimeType))
        
        // 时长视图始终隐藏，仍设置图标与时长文本
        val videoDuration = item.duration
        duration.setVisibleOrGone(false)
        duration.setStartDrawable(DrawableIds.base_ic_video)
        // The text and icon are already set while the view is gone, so only the visibility call
        // needs to change to show the duration.
        duration.text = TimeFormatUtil.formatDuration(videoDuration)
    }
}

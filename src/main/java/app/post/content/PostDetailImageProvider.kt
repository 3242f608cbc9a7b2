/*
 * Draws one image of a post's detail view. Its height is scaled from the image's stored width and
 * height to fill the screen width less 16dp on each side. The bottom margin and the rounded
 * corners depend on where the image sits in a segment of images, so consecutive segment images
 * join into one block with rounded corners only at the outer edges. The image is then loaded with
 * Glide, with a placeholder and an error image, at reduced colour depth.
 */
package app.post.content

import android.view.ViewGroup
import app.res3.Layouts
import app.res3.ViewIds
import app.res4.DrawableIds
import kotlin.math.roundToInt
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.ShapeAppearanceModel
import com.welvodor.calvovan.base.bridge.module.post.BasePostGroupItem
import com.welvodor.calvovan.base.bridge.module.post.PostImage
import com.welvodor.calvovan.base.utils.ScreenUtils
import com.welvodor.calvovan.base.utils.dp

/**
 * 帖子详情的图片Provider
 */
class PostDetailImageProvider : BasePostContentProvider() {
    /**
     * 圆角：8dp
     */
    private val cornerRadius = 8f.dp.toFloat()

    /**
     * View type 1, the same value PostImageProvider uses for image items.
     */
    override val itemViewType: Int
        get() = 1

    override val layoutId: Int
        get() = Layouts.posb_item_detail_content_image

    override fun convert(
        helper: BaseViewHolder,
        item: BasePostGroupItem
    ) {
        if (item !is PostImage) return
        val ivView = helper.getView<ShapeableImageView>(ViewIds.posb_iv_image)
        //调整图片大小
        val params = ivView.layoutParams as ViewGroup.MarginLayoutParams
        // The usable width is the screen width minus 16dp of margin on each side.
        val maxWidth = ScreenUtils.getScreenWidth() -  16f.dp * 2
        // The height keeps the aspect ratio. With maxWidth 1000px and an 800x400 image the ratio
        // is 2.0, giving 500px. A zero width or height falls back to 184dp.
        params.height = if (item.width == 0 || item.height == 0) {
            184f.dp
        } else {
            (maxWidth / (item.width * 1.0 / item.height)).roundToInt()
        }
        // Standalone images and the last image of a segment get a 12dp gap below; inner segment
        // images get 0, so they touch.
        params.bottomMargin = if (!item.isSegment() || (item.isSegment() && item.isSegmentLast)) {
            12f.dp
        } else {
            0
        }
        ivView.layoutParams = params

        //调整圆角
        val modelBuilder = ShapeAppearanceModel().toBuilder()

        // A standalone image or a segment of one image gets all four corners rounded.
        if (!item.isSegment() || item.isSegmentSingle()) {
            //当图片不为分段或者为分段单图时，四个角都有圆角
            modelBuilder.setAllCorners(0, cornerRadius)
        } else {
            if (item.isSegmentFirst) {
                //当图片为分段且是第一张时，上面两个角有圆角
                modelBuilder.setTopLeftCorner(0, cornerRadius)
                    .setTopRightCorner(0, cornerRadius)
            } else if (item.isSegmentLast) {
                //当图片为分段且是最后一张时，下面两个角有圆角
                modelBuilder.setBottomLeftCorner(0, cornerRadius)
                    .setBottomRightCorner(0, cornerRadius)
            } else {
                //当图片为分段且不是第一张和最后一张时，没有圆角
                modelBuilder.setAllCorners(0, 0f)
            }
        }
        ivView.shapeAppearanceModel = modelBuilder.build()

        //加载图片
        var width = Int.MIN_VALUE
        var height = Int.MIN_VALUE
        // Both values stay at Int.MIN_VALUE, Glide's marker for the original size, unless both
        // stored dimensions are positive.
        if (item.width > 0 && item.height > 0) {
            width = item.width
            height = item.height
        }
        // Segment images load from segmentUrl instead of url.
        val url = if (item.isSegment()) item.segmentUrl else item.url
        // RGB_565 uses two bytes per pixel instead of four. AT_MOST downsampling keeps the decoded
        // image no larger than the override size.
        Glide.with(ivView.context)
            .load(url)
            .placeholder(DrawableIds.base_default_img_square)
            .error(DrawableIds.base_default_img_square)
            .format(DecodeFormat.PREFER_RGB_565)
            .downsample(DownsampleStrategy.AT_MOST)
            .override(width, height)
            .into(ivView)
    }
}

/*
 * Binds one RecommendEntity into a staggered-grid card with an optional image block (image, video
 * badge, description) and an optional title row. Click listeners are built once in init and read
 * the entity field, so each click uses whatever the last bind stored. Image-area views jump to
 * imgSchemaUrl and title-row views jump to titleLink, and both log a statistics event with the
 * entity id. bind hides the whole card when the entity is null or shows neither part. It then sets
 * edge margins from position and item count, and sizes the image from the entity's aspect ratio
 * before loading it with Glide.
 */
package com.welvodor.calvovan.home.ui.viewholder

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.res4.DrawableIds
import app.context.setOnSafeClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.welvodor.calvovan.base.bridge.home.entity.RecommendEntity
import com.welvodor.calvovan.base.ui.widget.HouseBaseViewHolder
import com.welvodor.calvovan.base.utils.DensityUtils
import com.welvodor.calvovan.base.utils.NumberUtils
import com.welvodor.calvovan.base.utils.ScreenUtils
import com.welvodor.calvovan.base.utils.ViewUtils
import com.welvodor.calvovan.external.statistics.CalvoVanStatistics
import app.base.res.HomeLayouts
import app.base.res.HomeViewIds
import app.ui.util.BannerJumper
import kotlin.math.roundToInt

class RecommendStaggeredVH(parent: ViewGroup) :
    HouseBaseViewHolder(parent, HomeLayouts.home_item_recommend_staggered) {
    private val imageContainer = getView<View>(HomeViewIds.rlt_image)
    private val imageView = getView<ImageView>(HomeViewIds.imageView)
    private val videoIcon = getView<ImageView>(HomeViewIds.ivw_video)
    private val descView = getView<TextView>(HomeViewIds.tvw_desc)
    private val titleView = getView<TextView>(HomeViewIds.tvw_title)
    private val titleLayout = getView<RelativeLayout>(HomeViewIds.llt_title)
    private val arrowView = getView<ImageView>(HomeViewIds.ivw_arrow)
    private val divider = getView<View>(HomeViewIds.v_desc_divid)
    /**
     * Overwritten on every bind, including null, so listeners never act on an earlier row's entity
     * after a null bind.
     */
    private var entity: RecommendEntity? = null
    private var contentWidth = 0
    private var topMarginSmall: Int
    private var bottomMargin: Int
    private var topMarginLarge: Int

    init {
        // Shared by the four image-area views so a tap on any of them opens the same link.
        val imageClickListener = View.OnClickListener { v ->
            ViewClickInjector.viewOnClick(null ,v)
            entity?.let {
                BannerJumper.jump(it.imgSchemaUrl, it.id)
            }
            entity?.let {
                CalvoVanStatistics.eventHomeStaggered(it.id)
            }
        }
        imageContainer.setOnSafeClickListener(imageClickListener)
        imageView.setOnSafeClickListener(imageClickListener)
        videoIcon.setOnSafeClickListener(imageClickListener)
        descView.setOnSafeClickListener(imageClickListener)
        val titleClickListener = View.OnClickListener { v ->
            ViewClickInjector.viewOnClick(null ,v)
            entity?.let {
                BannerJumper.jump(it.titleLink, it.id)
            }
            entity?.let {
                CalvoVanStatistics.eventHomeStaggered(it.id)
            }
        }
        titleLayout.setOnSafeClickListener(titleClickListener)
        titleView.setOnSafeClickListener(titleClickListener)
        arrowView.setOnSafeClickListener(titleClickListener)
        // The margin fields have no initializers, so they must be assigned here, converted from dp
        // to px once per holder.
        topMarginSmall = DensityUtils.dp2px(8f)
        bottomMargin = DensityUtils.dp2px(28f)
        topMarginLarge = DensityUtils.dp2px(12f)
    }

    fun bind(entity: RecommendEntity?, itemCount: Int) {
        // Screen width minus 16dp padding on each side and an 8dp gap, halved for two columns; at
        // density 3 on a 1080px screen: (1080 - 96 - 24) / 2 = 480px.
        contentWidth =
            (ScreenUtils.getScreenWidth() - DensityUtils.dp2px(16f) * 2 - DensityUtils.dp2px(8f)) / 2
        this.entity = entity
        if (entity == null) {
            itemView.visibility = View.GONE
            return
        }
        val titleShow = entity.titleShow
        val imgShow = entity.imgShow
        if (!titleShow && !imgShow) {
            itemView.visibility = View.GONE
            return
        }
        itemView.visibility = View.VISIBLE
        // The first two positions form the grid's top row and get 12dp on top, while the rest get
        // 8dp. The last two positions get 28dp at the bottom and the rest get none; with itemCount
        // 5, positions 3 and 4 get it. The cast requires the parent to supply margin layout
        // params.
        val params = itemView.layoutParams as ViewGroup.MarginLayoutParams
        //第一、二个进行重置上边距
        params.topMargin =
            if (0 == layoutPosition || 1 == layoutPosition) topMarginLarge else topMarginSmall
        //判断 最后一个或倒数第二个进行重置底边距
        params.bottomMargin =
            if (itemCount - 1 == layoutPosition || itemCount - 2 == layoutPosition) bottomMargin else 0
        itemView.layoutParams = params
        // Only recommendType "1" shows the video badge; any other value, including null, hides it.
        if (TextUtils.equals(
                entity.recommendType,
                "1"
            )
        ) {
            videoIcon.visibility = View.VISIBLE
        } else {
            videoIcon.visibility = View.GONE
        }
        // True only when the image block is shown with a non-empty description; it then hides the
        // divider above the title.
        val flag: Boolean
        if (imgShow) {
            val imgWidth = NumberUtils.toDouble(entity.imgWidth)
            val imgHeight = NumberUtils.toDouble(entity.imgHeight)
            // Ratio stays 1.0 (square) unless both parsed dimensions are positive; for 600 by 900
            // it is 1.5, so a 480px column gets a 720px-high image.
            var ratio = 1.0
            if (imgWidth > 0 && imgHeight > 0) {
                ratio = imgHeight / imgWidth
            }
            val params1 = imageView.layoutParams
            params1.width = contentWidth
            params1.height = (params1.width * ratio).roundToInt()
            imageView.layoutParams = params1
            // The override size matches the view's computed size, so Glide decodes no larger than
            // the view in RGB_565.
            Glide.with(imageView.context)
                .load(entity.imgUrl)
                .placeholder(DrawableIds.base_default_img_square)
                .error(DrawableIds.base_default_img_square)
                .format(DecodeFormat.PREFER_RGB_565)
                .downsample(DownsampleStrategy.AT_MOST)
                .override(contentWidth, (contentWidth * ratio).roundToInt())
                .into(imageView)
            imageContainer.visibility = View.VISIBLE
            imageView.visibility = View.VISIBLE
            ViewUtils.setText(descView, entity.imgDesc)
            flag = !TextUtils.isEmpty(entity.imgDesc)
        } else {
            imageContainer.visibility = View.GONE
            imageView.visibility = View.GONE
            // descView is hidden here, while in the image branch this method leaves its visibility
            // to ViewUtils.setText.
            descView.visibility = View.GONE
            videoIcon.visibility = View.GONE
            flag = false

        }
        if (titleShow) {
            // The divider shows only for a visible title without image description text, for
            // example a title-only card.
            if (flag) {
                divider.visibility = View.GONE
            } else {
                divider.visibility = View.VISIBLE
            }
            titleLayout.visibility = View.VISIBLE
            titleView.visibility = View.VISIBLE
            titleView.text = entity.title
        } else {
            divider.visibility = View.GONE
            titleLayout.visibility = View.GONE
            titleView.visibility = View.GONE
        }
    }
}

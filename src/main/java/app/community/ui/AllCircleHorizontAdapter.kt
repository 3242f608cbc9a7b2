/*
 * Binds cards in a horizontal strip of circles. A card with id "allCircle" shows the local
 * all-circle drawable instead of a remote image. Each card gets a hot label and outer margins
 * based on its position, so the strip has wider edges at both ends.
 */
package app.community.ui

import android.text.TextUtils
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.post.entity.AllCircleHorizontEntity
import com.welvodor.calvovan.base.utils.DensityUtils
import community.res.DrawableIds
import community.res.LayoutIds
import community.res.ViewIds
import app.ui.util.ImageLoader

class AllCircleHorizontAdapter : BaseQuickAdapter<AllCircleHorizontEntity, BaseViewHolder>(LayoutIds.community_item_all_circle_hor) {
    /**
     * Pixel margins are computed once per adapter: 16dp at the strip's two ends and 8dp between
     * cards.
     */
    private val edgeMargin = DensityUtils.dp2px(16f)
    private val itemMargin = DensityUtils.dp2px(8f)

    override fun convert(holder: BaseViewHolder, item: AllCircleHorizontEntity) {
        // An empty URL is passed here, so the placeholder, which is the all-circle drawable, is
        // what appears.
        if (TextUtils.equals("allCircle", item.id)) {
            ImageLoader.loadRoundedImage(holder.getView(ViewIds.imageView),
                "", DrawableIds.community_ic_all_circle, 8)
            holder.setGone(ViewIds.tvw_hot, true)
        } else {
            ImageLoader.loadRoundedImage(holder.getView(ViewIds.imageView),
                item.imgUrl, app.res.style.DrawableIds.base_ic_default_circle, 8)
        }

        holder.getView<TextView>(ViewIds.tvw_title).text = item.title

        val isHot = item.isHot
        // Only an isHot of exactly 0 hides the label. For example, 1 shows it, null shows it, and
        // 0 hides it.
        if (isHot == null || isHot != 0) {
            holder.setGone(ViewIds.tvw_hot, false)
        } else {
            holder.setGone(ViewIds.tvw_hot, true)
        }

        // The cast requires the parent of rlt_content in the item layout to be a FrameLayout.
        val lp = holder.getView<RelativeLayout>(ViewIds.rlt_content).layoutParams as FrameLayout.LayoutParams

        // The first card gets 16dp on the left and 8dp on the right, the last card 8dp and 16dp,
        // and the others 8dp on both sides. With a single card, the position 0 branch wins, so its
        // right margin is 8dp.
        if (holder.layoutPosition == 0) {
            lp.leftMargin = edgeMargin
            lp.rightMargin = itemMargin
        } else if (holder.layoutPosition == itemCount - 1) {
            lp.leftMargin = itemMargin
            lp.rightMargin = edgeMargin
        } else {
            lp.leftMargin = itemMargin
            lp.rightMargin = itemMargin
        }
    }
}

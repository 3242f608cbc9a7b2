/*
 * Binds ranked topic rows. The first three positions get rank badge images, and every row shows
 * its title and a count followed by 热度. Rows with an empty id are hidden.
 */
package app.community.ui

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.post.entity.HotTopicEntity
import com.welvodor.calvovan.base.bridge.utils.BridgeUtil
import app.res4.DrawableIds
import community.res.LayoutIds
import community.res.ViewIds

class RankTopicAdapter : BaseQuickAdapter<HotTopicEntity, BaseViewHolder>(LayoutIds.community_item_rank_topic) {
    override fun convert(holder: BaseViewHolder, item: HotTopicEntity) {

        // An empty or null id hides the row and returns before any view is set. Visibility is
        // reset otherwise because holders are recycled.
        if (TextUtils.isEmpty(item.id)) {
            holder.itemView.visibility = View.GONE
            return
        } else {
            holder.itemView.visibility = View.VISIBLE
        }

        val imageView = holder.getView<ImageView>(ViewIds.ivw_topic)

        // Positions 0, 1 and 2 get the three rank badges. From position 3 on the image is cleared,
        // so a recycled holder does not keep an old badge.
        if (holder.layoutPosition == 0) {
            imageView.setImageResource(DrawableIds.base_ic_rank1)
        }
        if (holder.layoutPosition == 1) {
            imageView.setImageResource(DrawableIds.base_ic_rank2)
        }
        if (holder.layoutPosition == 2) {
            imageView.setImageResource(DrawableIds.base_ic_rank3)
        }
        if (holder.layoutPosition > 2) {
            imageView.setImageDrawable(null)
        }
        holder.setText(ViewIds.tvw_title, item.title)

        // The count text comes from BridgeUtil.numTransW with "0" as the fallback.
        holder.setText(ViewIds.tvw_num, BridgeUtil.numTransW(item.num,"0") + "热度")

    }
}

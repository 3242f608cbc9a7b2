/*
 * Binds rows of a circle list. The first row carries the section title from bundleEntity, and
 * every row shows a rounded icon, a trimmed name and a description built from scores and member
 * count.
 */
package app.community.ui

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.detail.entity.DetailInstructionsClassificationEntity
import com.welvodor.calvovan.base.bridge.post.net.response.QueryCircleByTypeRes
import community.res.LayoutIds
import community.res.ViewIds
import app.res.style.DrawableIds
import app.ui.util.ImageLoader
import community.util.CircleTextFormatter

class AllCircleAdapter(val bundleEntity: DetailInstructionsClassificationEntity, val isSelectCircle : Boolean) : BaseQuickAdapter<QueryCircleByTypeRes, BaseViewHolder>(LayoutIds.community_item_all_circle) {
    override fun convert(holder: BaseViewHolder, item: QueryCircleByTypeRes) {
        val title = holder.getView<TextView>(ViewIds.tvw_title)
        // Only the row at position 0 shows the title. Other rows set it GONE explicitly, because
        // recycled holders may still have it visible.
        if (holder.layoutPosition == 0) {
            title.visibility = View.VISIBLE
            title.text = bundleEntity.title
        } else {
            title.visibility = View.GONE
        }

        // The icon is drawn with corner radius 8, and the default circle drawable is the
        // placeholder.
        ImageLoader.loadRoundedImage(holder.getView(ViewIds.ivw_circle),
            item.icon, DrawableIds.base_ic_default_circle, 8)

        holder.setText(ViewIds.tvw_circle_name, item.name?.trim())

        holder.setText(ViewIds.tvw_circle_desc, CircleTextFormatter.formatCircleDesc(item.scores, item.memberCount))
    }
}

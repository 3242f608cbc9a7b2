/*
 * Binds circle search results with an icon, a name and a line of popularity and member count. The
 * picture, name and content views are registered for child clicks, so the screen's item child
 * click listener handles taps on each of them.
 */
package app.community.ui

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.post.net.response.QueryCircleByTypeRes
import app.res.style.DrawableIds
import app.ui.util.ImageLoader
import community.res.LayoutIds
import community.res.ViewIds

class CircleSearchAdapter : BaseQuickAdapter<QueryCircleByTypeRes, BaseViewHolder>(LayoutIds.community_circle_search) {

    init {
        addChildClickViewIds(ViewIds.ivw_pic, ViewIds.tvw_circle_name, ViewIds.tvw_circle_content)
    }

    override fun convert(holder: BaseViewHolder, item: QueryCircleByTypeRes) {
        // If the icon URL cannot be shown, the default circle drawable is used.
        ImageLoader.loadImageWithPlaceholder(holder.getView(ViewIds.ivw_pic), item.icon,
            DrawableIds.base_ic_default_circle)

        holder.setText(ViewIds.tvw_circle_name, item.name)

        // A missing value shows as 0. For example, scores 120 and memberCount 35 give "120热度
        // 35人加入".
        holder.setText(ViewIds.tvw_circle_content, "${item.scores ?: "0"}热度 ${item.memberCount ?: "0"}人加入")
    }
}

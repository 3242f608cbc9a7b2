/*
 * Binds read topic rows using the same item layout as the ranked list. Every row shows the same
 * tinted topic icon instead of a rank badge, plus its title and a count followed by 阅读. Rows with
 * an empty id are hidden.
 */
package app.community.ui

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.post.entity.HotTopicEntity
import com.welvodor.calvovan.base.bridge.utils.BridgeUtil
import com.welvodor.calvovan.base.utils.ViewUtils
import app.res.style.ColorIds
import app.res.style.DrawableIds
import community.res.LayoutIds
import community.res.ViewIds

class ReadTopicAdapter : BaseQuickAdapter<HotTopicEntity, BaseViewHolder>(LayoutIds.community_item_rank_topic) {
    override fun convert(holder: BaseViewHolder, item: HotTopicEntity) {
        // An empty or null id hides the row and skips binding. Visibility is restored otherwise
        // because holders are recycled.
        if (TextUtils.isEmpty(item.id)) {
            holder.itemView.visibility = View.GONE
            return
        } else {
            holder.itemView.visibility = View.VISIBLE
        }

        val imageView = holder.getView<ImageView>(ViewIds.ivw_topic)
        // Every row gets the same topic drawable tinted common_blue, whatever its position.
        ViewUtils.setTintedImage(imageView,
            DrawableIds.base_ic_topic_content,
            ColorIds.common_blue)

        holder.setText(ViewIds.tvw_title, item.title)

        holder.setText(ViewIds.tvw_num, BridgeUtil.numTransW(item.num,"0") + "阅读")
    }
}

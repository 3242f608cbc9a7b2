/*
 * Binds hot topic rows with a title and a read count followed by 阅读, and hides any row whose id is
 * empty.
 */
package app.community.ui

import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.post.entity.HotTopicEntity
import com.welvodor.calvovan.base.bridge.utils.BridgeUtil
import community.res.LayoutIds
import community.res.ViewIds

class HotTopicAdapter : BaseQuickAdapter<HotTopicEntity, BaseViewHolder>(LayoutIds.community_item_hot_topic) {

    override fun convert(holder: BaseViewHolder, item: HotTopicEntity) {
        // An empty or null id hides the row and skips binding. The else branch restores visibility
        // because a recycled holder may have been hidden.
        if (TextUtils.isEmpty(item.id)) {
            holder.itemView.visibility = View.GONE
            return
        } else {
            holder.itemView.visibility = View.VISIBLE
        }

        holder.setText(ViewIds.tvw_title, item.title)

        // The count text comes from BridgeUtil.numTransW with "0" as the fallback.
        holder.setText(ViewIds.tvw_num, BridgeUtil.numTransW(item.num,"0") + "阅读")
    }

}

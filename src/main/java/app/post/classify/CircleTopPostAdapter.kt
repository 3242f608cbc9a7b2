/*
 * Shows pinned posts as one title line per item; the title is a spannable built by PostDataUtil,
 * with its first flag always true and the cream flag read from the item.
 */
package app.post.classify

import android.text.SpannableStringBuilder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.post.entity.PostItemEntity
import com.welvodor.calvovan.base.bridge.utils.PostDataUtil
import app.res3.Layouts
import app.res3.ViewIds

class CircleTopPostAdapter : BaseQuickAdapter<PostItemEntity, BaseViewHolder>(
    Layouts.community_item_circle_home_all_top
) {

    override fun convert(holder: BaseViewHolder, item: PostItemEntity) {
        val stringBuilder: SpannableStringBuilder =
            PostDataUtil.getTitleSpannableStringBuilder(true, item.isCream == true, item.title)
        holder.setText(ViewIds.tvw_title, stringBuilder)
    }
}

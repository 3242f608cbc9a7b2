/*
 * Binds circle owner rows: the avatar is filled from the whole PostUserVORes through bindPostUser,
 * and the nickname is shown beside it.
 */
package app.community.ui

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.post.net.response.PostUserVORes
import com.welvodor.calvovan.base.widget.image.AvatarView
import community.res.LayoutIds
import community.res.ViewIds

class RingmasterAdapter : BaseQuickAdapter<PostUserVORes, BaseViewHolder>(LayoutIds.community_item_circle_data_ringmaster) {
    override fun convert(holder: BaseViewHolder, item: PostUserVORes) {
        holder.getView<AvatarView>(ViewIds.ivw_pic).bindPostUser(item)

        holder.setText(ViewIds.tvw_name, item.nickName)
    }
}

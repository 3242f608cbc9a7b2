/*
 * Binds each CommunityUser to a suggested-follow row that shows the name, a fan count label, the
 * avatar and a follow toggle.
 */
package user.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.user.res.LayoutIds
import app.user.res.ViewIds
import com.welvodor.calvovan.base.bridge.module.CommunityUser
import com.welvodor.calvovan.base.widget.check.StarCheckText
import com.welvodor.calvovan.base.widget.image.AvatarView

class FollowInterestedAdapter :
    BaseQuickAdapter<CommunityUser, BaseViewHolder>(LayoutIds.user_follow_interested_item) {
    override fun convert(holder: BaseViewHolder, item: CommunityUser) {
        holder.setText(ViewIds.user_tv_follow_name,item.name)
        // The count follows a fixed label, e.g. fansNum 12 gives "粉丝数 12".
        holder.setText(ViewIds.user_tv_star_count,"粉丝数 ${item.fansNum}")
        holder.getView<AvatarView>(ViewIds.user_iv_follow_avatar).bindAvatar(item.userId,item.avatar)
       // Holders are recycled, so the toggle's user and star status are both reset on every bind
       // to match the current item.
       holder.getView<StarCheckText>(ViewIds.user_btn_follow).apply {
            bindUser(item.userId,item.name)
            setStarStatus(item.starStatus)
        }
    }
}

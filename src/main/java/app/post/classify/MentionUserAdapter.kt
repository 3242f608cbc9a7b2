/*
 * Lists users that can be mentioned; each row binds its avatar to the MentionUser and shows the
 * nickname with that item's own keywords highlighted by highlightKeywordsDefault.
 */
package app.post.classify

import com.chad.library.adapter.base.BaseQuickAdapter
import com.welvodor.calvovan.base.bridge.module.post.MentionUser
import com.welvodor.calvovan.base.ext.highlightKeywordsDefault
import com.welvodor.calvovan.post.base.ui.adapter.holder.MentionUserViewHolder
import app.res3.Layouts

/**
 * MentionUserAdapter
 */
class MentionUserAdapter : BaseQuickAdapter<MentionUser, MentionUserViewHolder>(
    Layouts.posb_item_mention_user
) {

    override fun convert(holder: MentionUserViewHolder, item: MentionUser) {
        holder.binding.avatarView.bindMentionUser(item)
        holder.binding.userName.text = item.nickName.highlightKeywordsDefault(item.keywords)
    }
}

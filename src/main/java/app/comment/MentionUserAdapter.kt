/*
 * Binds each MentionUser to a MentionUserViewHolder. The lazy container receives the whole user,
 * and the name text shows the nickname with the user's keywords marked by
 * highlightKeywordsDefault.
 */
package app.comment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.welvodor.calvovan.base.bridge.module.post.MentionUser
import com.welvodor.calvovan.base.ext.highlightKeywordsDefault
import com.welvodor.calvovan.external.tiktok.comment.adapter.MentionUserViewHolder
import app.tiktok.ids.TiktokLayoutIds

class MentionUserAdapter :
    BaseQuickAdapter<MentionUser, MentionUserViewHolder>(TiktokLayoutIds.tiktok_item_mention_user) {
    override fun convert(holder: MentionUserViewHolder, item: MentionUser) {
        holder.binding.containerLazy.bindUser(item)
        holder.binding.tiktokViewLazy.text = highlightKeywordsDefault(item.nickName, item.keywords)
    }
}

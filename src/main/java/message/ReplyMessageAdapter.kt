/*
 * Binds reply notifications to rows of msg_item_message_reply and routes row taps. convert shows
 * the replier's avatar and name, the title with its formatted date, the reply text, the user's own
 * quoted content and an optional cover. The click listener set in init shows the deletion tip for
 * deleted posts. Otherwise it opens the short-video screen for videos or post detail for the rest.
 */
package message

import android.widget.ImageView
import app.context.setVisibleOrGone
import app.message.ids.MessageLayoutIds
import app.message.ids.MessageViewIds
import app.toast.ToastHelper
import app.ui.util.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.module.message.ReplyMessageInfo
import com.welvodor.calvovan.base.bridge.utils.CommunityJumpUtil
import com.welvodor.calvovan.base.bridge.utils.DetailJumpUtil
import com.welvodor.calvovan.base.utils.DateTimeFormatUtils
import com.welvodor.calvovan.base.widget.image.AvatarView

class ReplyMessageAdapter :
        BaseQuickAdapter<ReplyMessageInfo, BaseViewHolder>(MessageLayoutIds.msg_item_message_reply) {

    init {
        setOnItemClickListener { _, _, position ->
            val item = getItem(position)
            // The early return keeps a deleted post from opening any screen after its tip is
            // shown.
            if (item.isPostDelete) {
                ToastHelper.showPlainFormattedText(item.postDeleteTips)
                return@setOnItemClickListener
            }
            if (item.isVideo){
                CommunityJumpUtil.jumpTikTokActivityFromMessage(item.videoSourceType, item.postId, item.commentId, "")

            }else{
                DetailJumpUtil.jumpPostDetailActivity(item.postId, item.commentId)

            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: ReplyMessageInfo) {
        holder.getView<AvatarView>(MessageViewIds.msg_iv_avatar)
                .bindPostAuthor(item.author)
        holder.setText(MessageViewIds.msg_tv_author_name, item.author.userName)
        holder.setText(MessageViewIds.msg_tv_desc, item.title + " " + DateTimeFormatUtils.formatDate(item.publishDate))
        holder.setText(MessageViewIds.msg_tv_reply_content, item.replyContent)

        holder.setText(MessageViewIds.msg_tv_reply_quote_content, item.myContent)
        val postCover = holder.getView<ImageView>(MessageViewIds.msg_iv_post_cover)

        // The cover view is hidden whenever cover is empty, so a recycled row does not keep
        // showing an old image, and the loader runs only when a cover exists.
        postCover.setVisibleOrGone(item.cover.isNotEmpty())
        if (item.cover.isNotEmpty()) {
            ImageLoader.loadSquareImage(postCover, item.cover)
        }
    }
}

/*
 * Binds like notifications to rows of msg_item_message_zang and routes row taps. convert fills in
 * the avatar, the name, the title with its formatted date, the quoted content, an optional cover
 * and a video flag. The click listener set in init checks for a deleted post first. It then sends
 * video items to the short-video screen and other items to post detail, and both calls carry the
 * "like" tag.
 */
package message

import android.widget.ImageView
import android.widget.TextView
import app.context.setStartDrawable
import app.context.setVisibleOrGone
import app.message.ids.MessageIconIds
import app.message.ids.MessageLayoutIds
import app.message.ids.MessageViewIds
import app.toast.ToastHelper
import app.ui.util.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.module.message.ZangMessageInfo
import com.welvodor.calvovan.base.bridge.utils.CommunityJumpUtil
import com.welvodor.calvovan.base.bridge.utils.DetailJumpUtil
import com.welvodor.calvovan.base.utils.DateTimeFormatUtils
import com.welvodor.calvovan.base.widget.image.AvatarView

class LikeMessageAdapter :
        BaseQuickAdapter<ZangMessageInfo, BaseViewHolder>(MessageLayoutIds.msg_item_message_zang) {

    init {
        setOnItemClickListener { _, _, position ->
            val item = getItem(position)
            // A deleted post only shows its tip, and the early return keeps any screen from
            // opening for it.
            if (item.isPostDelete) {
                ToastHelper.showPlainFormattedText(item.postDeleteTips)
                return@setOnItemClickListener
            }
            if (item.isVideo){
                CommunityJumpUtil.jumpTikTokActivityFromMessage(item.videoSourceType, item.postId, item.commentId, "like")

            }else{
                DetailJumpUtil.jumpPostDetailActivity(item.postId, item.commentId, "like")
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: ZangMessageInfo) {
        holder.getView<AvatarView>(MessageViewIds.msg_iv_avatar).bindPostAuthor(item.author)
        holder.setText(MessageViewIds.msg_tv_author_name, item.author.userName)
        holder.setText(MessageViewIds.msg_tv_desc, item.title + " " + DateTimeFormatUtils.formatDate(item.publishDate))
        holder.setText(MessageViewIds.msg_tv_reply_quote_content, item.myContent)
        val postCover = holder.getView<ImageView>(MessageViewIds.msg_iv_post_cover)
        // Visibility and loading both depend on cover, so a recycled row with an empty cover hides
        // the view and does not show the previous item's image.
        postCover.setVisibleOrGone(item.cover.isNotEmpty())
        if (item.cover.isNotEmpty()) {
            ImageLoader.loadSquareImage(postCover, item.cover)
        }
        // Both branches set the drawable because row views are reused; if the null case were left
        // out, a non-video row could keep a stale video flag.
        if (item.isVideo){
            holder.getView<TextView>(MessageViewIds.msg_tv_reply_quote_content)
                    .setStartDrawable(MessageIconIds.msg_ic_flag_video)

        }else{
            holder.getView<TextView>(MessageViewIds.msg_tv_reply_quote_content).setStartDrawable(null)

        }
    }
}

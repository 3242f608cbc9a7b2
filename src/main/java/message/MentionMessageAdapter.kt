/*
 * Binds mention notifications to rows of msg_item_message_mention and opens the content they refer
 * to. Taps reach openDetail by two paths. One is the child view msg_item_layout, registered in
 * init. The other is the @user and topic spans of the rich text, whose callbacks are attached once
 * per holder in onItemViewHolderCreated. openDetail shows the deletion tip for deleted posts and
 * otherwise opens the short-video screen for videos or post detail for the rest.
 */
package message

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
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
import com.welvodor.calvovan.base.bridge.module.message.MentionMessageInfo
import com.welvodor.calvovan.base.bridge.utils.CommunityJumpUtil
import com.welvodor.calvovan.base.bridge.utils.DetailJumpUtil
import com.welvodor.calvovan.base.utils.DateTimeFormatUtils
import com.welvodor.calvovan.base.widget.image.AvatarView
import com.shuyu.textutillib.RichTextView
import com.shuyu.textutillib.model.AtUserModel
import com.shuyu.textutillib.model.HashTagTopicModel
import com.shuyu.textutillib.listener.SpanAtUserCallBack
import com.shuyu.textutillib.listener.SpanTopicCallBack

class MentionMessageAdapter :
        BaseQuickAdapter<MentionMessageInfo, BaseViewHolder>(MessageLayoutIds.msg_item_message_mention) {

    init {
        // Child clicks fire only for ids registered here, so this line is what lets
        // msg_item_layout taps reach the listener below.
        addChildClickViewIds(MessageViewIds.msg_item_layout)
        setOnItemChildClickListener { _, view, position ->
            if (view.id == MessageViewIds.msg_item_layout) {
                openDetail(position)
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: MentionMessageInfo) {
        holder.getView<AvatarView>(MessageViewIds.msg_iv_avatar)
                .bindPostAuthor(item.author)
        holder.setText(MessageViewIds.msg_tv_author_name, item.author.userName)
        holder.setText(MessageViewIds.msg_tv_desc, item.title + " " + DateTimeFormatUtils.formatDate(item.publishDate))

        // The content and its @user and topic lists go to RichTextView together, and these become
        // the spans whose clicks are handled in onItemViewHolderCreated.
        holder.getView<RichTextView>(MessageViewIds.msg_tv_reply_content)
                .setContent(
                    item.mentionContent.content,
                    item.mentionContent.atUserList,
                    item.mentionContent.topicList)

        // The quote and its divider are hidden or shown together, and both branches set the state
        // because holders are recycled across items.
        if (item.myContent.isEmpty()) {
            holder.setGone(MessageViewIds.msg_tv_reply_quote_content, true)
            holder.setGone(MessageViewIds.msg_v_divider, true)
        } else {
            holder.setGone(MessageViewIds.msg_tv_reply_quote_content, false)
            holder.setGone(MessageViewIds.msg_v_divider, false)
        }
        holder.setText(MessageViewIds.msg_tv_reply_quote_content, item.myContent)
        val postCover = holder.getView<ImageView>(MessageViewIds.msg_iv_post_cover)

        postCover.setVisibleOrGone(item.cover.isNotEmpty())
        if (item.cover.isNotEmpty()) {
            ImageLoader.loadSquareImage(postCover, item.cover)
        }

        if (item.isVideo) {
            holder.getView<TextView>(MessageViewIds.msg_tv_reply_quote_content)
                    .setStartDrawable(MessageIconIds.msg_ic_flag_video)
        } else {
            holder.getView<TextView>(MessageViewIds.msg_tv_reply_quote_content).setStartDrawable(null)
        }
    }

    /**
     * pos must be a data index, as getItem expects; the span callbacks subtract header views
     * before calling.
     */
    private fun openDetail(pos: Int) {
        val item = getItem(pos)
        when {
            item.isPostDelete -> {
                ToastHelper.showPlainFormattedText(item.postDeleteTips)
            }
            item.isVideo -> {
                // An empty source tag is passed here, and the post-detail call below passes none.
                CommunityJumpUtil.jumpTikTokActivityFromMessage(item.videoSourceType, item.postId, item.commentId, "")
            }
            else -> {
                DetailJumpUtil.jumpPostDetailActivity(item.postId, item.commentId)
            }
        }
    }

    /**
     * Span listeners are set once per holder rather than in convert, so they read the holder's
     * position at click time instead of capturing an item.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        val messageContent = viewHolder.getView<RichTextView>(MessageViewIds.msg_tv_reply_content)
        // 点击@用户或话题时同样打开详情
        messageContent.setSpanAtUserCallBackListener(object : SpanAtUserCallBack {
            override fun onClick(view: View, user: AtUserModel) {
                val position = viewHolder.adapterPosition
                // adapterPosition counts header views and is NO_POSITION while the holder is
                // detached; for example, adapter position 3 with one header opens data item 2.
                if (position != RecyclerView.NO_POSITION) openDetail(position - headerLayoutCount)
            }
        })
        messageContent.setSpanTopicCallBackListener(object : SpanTopicCallBack {
            override fun onClick(view: View, topicModel: HashTagTopicModel) {
                val position = viewHolder.adapterPosition
                if (position != RecyclerView.NO_POSITION) openDetail(position - headerLayoutCount)
            }
        })
    }
}

/*
 * Binds message-category summaries to rows of msg_item_message. Each row shows a red-dot count
 * from count, the title, the description, and the date passed through
 * DateTimeFormatUtils.formatDate. The adapter sets no click handling of its own.
 */
package message

import app.message.ids.MessageLayoutIds
import app.message.ids.MessageViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.module.message.MessageInfo
import com.welvodor.calvovan.base.utils.DateTimeFormatUtils
import com.welvodor.calvovan.base.widget.textview.MessageRedDotView

class MessageAdapter : BaseQuickAdapter<MessageInfo, BaseViewHolder>(MessageLayoutIds.msg_item_message) {

    override fun convert(holder: BaseViewHolder, item: MessageInfo) {
        holder.getView<MessageRedDotView>(MessageViewIds.msg_tv_count).setMessageCount(item.count)
        holder.setText(MessageViewIds.msg_tv_title, item.title)
        holder.setText(MessageViewIds.msg_tv_desc, item.desc)
        holder.setText(MessageViewIds.msg_tv_date,
            DateTimeFormatUtils.formatDate(item.date))
    }
}

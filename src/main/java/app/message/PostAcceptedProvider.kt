/*
 * Renders the post-accepted message with its date, title and description, and makes one child view
 * clickable. The init block registers that view id, and the adapter library forwards its taps to
 * onChildClick. onChildClick opens the post detail screen for the message's resourceId with the
 * flag set to true. View type 5 selects this provider.
 */
package app.message

import android.view.View
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.module.message.SystemMessageInfo
import com.welvodor.calvovan.base.bridge.utils.DetailJumpUtil
import com.welvodor.calvovan.base.utils.DateTimeFormatUtils
import app.message.ids.MessageLayoutIds
import app.message.ids.MessageViewIds

/**
 * 帖子采纳
 */
class PostAcceptedProvider : BaseItemProvider<SystemMessageInfo>() {

    init {
        // This id must match the one checked in onChildClick(), or taps on it do nothing.
        addChildClickViewIds(MessageViewIds.msg_tv_accepted)
    }

    override fun convert(helper: BaseViewHolder, item: SystemMessageInfo) {
        helper.setText(MessageViewIds.msg_tv_date, DateTimeFormatUtils.formatDate(item.createDate))
        helper.setText(MessageViewIds.msg_tv_title, item.title)
        helper.setText(MessageViewIds.msg_tv_desc, item.desc)

    }

    override fun onChildClick(helper: BaseViewHolder, view: View, data: SystemMessageInfo, position: Int) {
        // Every registered child id is dispatched to this one method, so the id check picks the
        // action.
        if (view.id == MessageViewIds.msg_tv_accepted) {
            DetailJumpUtil.jumpPostDetailActivityToAnswer(data.resourceId, true)
        }
    }

    override val itemViewType: Int get() {
        return 5
    }

    override val layoutId: Int get() {
        return MessageLayoutIds.msg_item_post_accepted
    }

}

/*
 * Renders the rejected circle-join message using only the shared binding from
 * SystemMessageProvider; view type 3 and its own layout select it.
 */
package app.message

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.module.message.SystemMessageInfo
import app.message.ids.MessageLayoutIds

/**
 * 圈子申请被拒绝
 */
class JoinRejectedProvider : SystemMessageProvider() {

    override fun convert(helper: BaseViewHolder, item: SystemMessageInfo) {
        super.convert(helper, item)
    }

    override val itemViewType: Int get() {
        return 3
    }

    override val layoutId: Int get() {
        return MessageLayoutIds.msg_item_circle_join_rejected
    }
}

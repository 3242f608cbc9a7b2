/*
 * Binds a plain system message row with the formatted creation date, title and description, and no
 * avatar, user name or click handling. Unlike the join providers it extends BaseItemProvider
 * directly, so no applicant fields are read. View type 0 selects it.
 */
package app.message

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.module.message.SystemMessageInfo
import com.welvodor.calvovan.base.utils.DateTimeFormatUtils
import app.message.ids.MessageLayoutIds
import app.message.ids.MessageViewIds

/**
 * 普通系统消息
 */
class NormalSystemProvider : BaseItemProvider<SystemMessageInfo>() {

    override fun convert(helper: BaseViewHolder, item: SystemMessageInfo) {
        helper.setText(MessageViewIds.msg_tv_date, DateTimeFormatUtils.formatDate(item.createDate))
        helper.setText(MessageViewIds.msg_tv_title, item.title)
        helper.setText(MessageViewIds.msg_tv_desc, item.desc)
    }

    override val itemViewType: Int get() {
        return 0
    }

    override val layoutId: Int get() {
        return MessageLayoutIds.msg_item_normal_system
    }

}

/*
 * Renders the statement message with its date, title and description, and opens the statement list
 * when its view-statement child is tapped. The init block registers that child id so the adapter
 * forwards its taps to onChildClick. The jump takes no data from the message, so every row of this
 * type opens the same list. View type 6 selects this provider.
 */
package app.message

import android.view.View
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.module.message.SystemMessageInfo
import com.welvodor.calvovan.base.bridge.utils.ServiceOrderJumpUtil
import com.welvodor.calvovan.base.utils.DateTimeFormatUtils
import app.message.ids.MessageLayoutIds
import app.message.ids.MessageViewIds

/**
 * 查看对账
 */
class StatementViewProvider : BaseItemProvider<SystemMessageInfo>() {

    init {
        // This id must match the one checked in onChildClick(), or the statement list is never opened.
        addChildClickViewIds(MessageViewIds.msg_tv_view_statement)
    }

    override fun convert(helper: BaseViewHolder, item: SystemMessageInfo) {
        helper.setText(MessageViewIds.msg_tv_date, DateTimeFormatUtils.formatDate(item.createDate))
        helper.setText(MessageViewIds.msg_tv_title, item.title)
        helper.setText(MessageViewIds.msg_tv_desc, item.desc)

    }

    override fun onChildClick(helper: BaseViewHolder, view: View, data: SystemMessageInfo, position: Int) {
        if (view.id == MessageViewIds.msg_tv_view_statement) {
            // 跳转对账单列表
            ServiceOrderJumpUtil.jumpStatementListActivity()
        }
    }

    override val itemViewType: Int get() {
        return 6
    }

    override val layoutId: Int get() {
        return MessageLayoutIds.msg_item_statement_view
    }

}

/*
 * Renders the contract-signing message and opens the customer order detail when its view-detail
 * child is tapped. Binding matches the other plain providers: date, title and description. The tap
 * handler reads an order type from the message's extInfo map and passes it with resourceId to the
 * order-detail jump. View type 7 selects this provider.
 */
package app.message

import android.view.View
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.module.message.SystemMessageInfo
import com.welvodor.calvovan.base.bridge.utils.ServiceOrderJumpUtil
import com.welvodor.calvovan.base.utils.DateTimeFormatUtils
import com.welvodor.calvovan.base.utils.toIntOrDefault
import app.message.ids.MessageLayoutIds
import app.message.ids.MessageViewIds

/**
 * 签署合同消息
 */
class SignContractProvider : BaseItemProvider<SystemMessageInfo>() {

    init {
        // This id must match the one checked in onChildClick(); otherwise the detail jump never runs.
        addChildClickViewIds(MessageViewIds.msg_tv_view_detail)

    }

    override fun convert(helper: BaseViewHolder, item: SystemMessageInfo) {
        helper.setText(MessageViewIds.msg_tv_date, DateTimeFormatUtils.formatDate(item.createDate))
        helper.setText(MessageViewIds.msg_tv_title, item.title)
        helper.setText(MessageViewIds.msg_tv_desc, item.desc)

    }

    override fun onChildClick(helper: BaseViewHolder, view: View, data: SystemMessageInfo, position: Int) {
        if (view.id == MessageViewIds.msg_tv_view_detail) {
            // 订单类型取自extInfo，缺省为1
            val orderType = when (val format = data.extInfo["orderType"]) {
                is String -> format
                else -> null
            }.toIntOrDefault(1)
            ServiceOrderJumpUtil.jumpCustomerOrderDetailActivity(data.resourceId, orderType)
        }

    }

    override val itemViewType: Int get() {
        return 7
    }

    override val layoutId: Int get() {
        return MessageLayoutIds.msg_item_sign_contract
    }

}

/*
 * Renders one item type in a system-message list: a request to join a circle, with pass and reject
 * buttons. Binding the row is left entirely to SystemMessageProvider. Both buttons are registered
 * as child-click views so that their taps reach onChildClick. A tap opens a confirm dialog, and
 * only on confirmation is a CircleApplyEvent posted on EventBus, carrying the item's applyId and
 * true for pass or false for reject.
 */
package com.welvodor.calvovan.message.ui.adapter.provider

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.event.message.CircleApplyEvent
import com.welvodor.calvovan.base.bridge.module.message.SystemMessageInfo
import com.welvodor.calvovan.base.widget.helper.DialogHelper
import app.message.ids.MessageLayoutIds
import app.message.ids.MessageViewIds
import app.message.SystemMessageProvider
import org.greenrobot.eventbus.EventBus

class MessageCircleJoinApplyProvider : SystemMessageProvider() {

    init {
        // A view id not registered here would never reach the when in onChildClick.
        addChildClickViewIds(MessageViewIds.msg_tv_pass)
        addChildClickViewIds(MessageViewIds.msg_tv_reject)
    }

    override val itemViewType: Int get() {
        // The multi-type adapter uses this value to pick this provider, so it must differ from
        // every other provider's itemViewType.
        return 1
    }

    override val layoutId: Int get() {

        return MessageLayoutIds.msg_item_circle_join_apply

    }

    override fun convert(helper: BaseViewHolder, item: SystemMessageInfo) {
        super.convert(helper, item)
    }

    override fun onChildClick(
        helper: BaseViewHolder,
        view: View,
        data: SystemMessageInfo,
        position: Int
    ) {
        when (view.id) {
            MessageViewIds.msg_tv_pass -> {
                // The event is posted only inside the confirm callback, so dismissing the dialog
                // sends nothing.
                DialogHelper.createConfirmDialog(context, "是否通过申请?") {

                    EventBus.getDefault().post(CircleApplyEvent(data.applyId, true))

                }.show()
            }
            MessageViewIds.msg_tv_reject -> {
                DialogHelper.createConfirmDialog(context, "是否拒绝申请?") {
                    // False marks the same applyId as rejected.
                    EventBus.getDefault().post(CircleApplyEvent(data.applyId, false))

                }.show()
            }
        }
    }
}

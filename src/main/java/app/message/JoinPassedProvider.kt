/*
 * Renders the approved circle-join message. After the base class binds the date, title, avatar,
 * name and description, convert checks whether the applicant is the logged-in user. If so, it
 * hides the avatar and name and turns the status text into a blue link to the circle's home page.
 * Otherwise it shows them and makes the status a plain, non-clickable label. View type 2 selects
 * this provider.
 */
package app.message

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.welvodor.calvovan.base.bridge.module.message.SystemMessageInfo
import com.welvodor.calvovan.base.bridge.utils.CommunityJumpUtil
import com.welvodor.calvovan.base.utils.ColorUtils
import app.res.style.ColorIds
import app.message.ids.MessageLayoutIds
import app.message.ids.MessageViewIds
import app.context.setOnSafeClickListener

/**
 * 圈子申请通过
 */
class JoinPassedProvider : SystemMessageProvider() {
    override fun convert(helper: BaseViewHolder, item: SystemMessageInfo) {
        super.convert(helper, item)
        if (isSelfUser(item.applyUser)) {
            helper.setGone(MessageViewIds.msg_iv_avatar, true)
            helper.setGone(MessageViewIds.msg_tv_user_name, true)
            helper.getView<TextView>(MessageViewIds.msg_tv_passed).also {
                it.text = "前往圈子"
                it.setTextColor(ColorUtils.getColor(ColorIds.common_blue))
            }.let {
                it.setOnSafeClickListener { view: View ->
                    ViewClickInjector.viewOnClick(null, view)
                    CommunityJumpUtil.jumpCircleHomeActivity(item.applyCircleId)
                }
            }
        } else {
            helper.setGone(MessageViewIds.msg_iv_avatar, false)
            helper.setGone(MessageViewIds.msg_tv_user_name, false)
            helper.getView<TextView>(MessageViewIds.msg_tv_passed).also {
                it.text = "已通过"
                it.setTextColor(ColorUtils.getColor(ColorIds.common_color_800099F2))
                // Rows are recycled, so a listener set while this view held the applicant's
                // message must be cleared here, or a tap would still open that earlier circle.
                it.setOnClickListener(null)
                it.isClickable = false
            }
        }
    }

    override val itemViewType: Int get() {
        return 2
    }

    override val layoutId: Int get() {
        return MessageLayoutIds.msg_item_circle_join_passed
    }

}

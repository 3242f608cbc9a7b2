/*
 * Base for message rows that involve an applying user. Its convert binds the date, title, the
 * applicant's avatar and name, and the description, and subclasses call it before adjusting the
 * row. isSelfUser compares the applicant's id with the logged-in user's id.
 */
package app.message

import androidx.annotation.CallSuper
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import com.welvodor.calvovan.base.bridge.module.message.SystemMessageInfo
import com.welvodor.calvovan.base.bridge.module.post.PostAuthor
import com.welvodor.calvovan.base.utils.DateTimeFormatUtils
import com.welvodor.calvovan.base.widget.image.AvatarView
import app.message.ids.MessageViewIds

/**
 * 系统消息提供者
 */
abstract class SystemMessageProvider : BaseItemProvider<SystemMessageInfo>() {

    @CallSuper
    override fun convert(helper: BaseViewHolder, item: SystemMessageInfo) {
        helper.setText(MessageViewIds.msg_tv_date, DateTimeFormatUtils.formatDate(item.createDate))
        helper.setText(MessageViewIds.msg_tv_title, item.title)
        helper.getView<AvatarView>(MessageViewIds.msg_iv_avatar).bindPostAuthor(item.applyUser)
        helper.setText(MessageViewIds.msg_tv_user_name, item.applyUser.userName)
        helper.setText(MessageViewIds.msg_tv_desc, item.desc)

    }


    /**
     * 消息的申请用户是否为当前登录用户
     */
    fun isSelfUser(applyUser: PostAuthor): Boolean {
        return applyUser.userId == LoginHelper.getUserId()
    }
}

/*
 * A ClickableSpan that paints its text in textColor without underline and, on click, passes id to
 * CommunityJumpUtil.jumpHomePageActivity. The default color is read from the application context
 * when the span is constructed.
 */
package com.welvodor.calvovan.base.bridge.post.entity

import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.welvodor.calvovan.base.bridge.R
import com.welvodor.calvovan.base.bridge.utils.CommunityJumpUtil
import com.welvodor.calvovan.base.constant.BaseConstant

/**
 * 帖子正文中 @ 的用户，点击进入其主页
 */
class FriendClickSpan(
    val id: String?,
    @ColorInt val textColor: Int =
        ContextCompat.getColor(BaseConstant.Base.sApp, R.color.common_blue)
) : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        ds.color = textColor
        ds.isUnderlineText = false
    }

    override fun onClick(widget: View) {
        // A null or empty id leaves the tap without effect.
        if (TextUtils.isEmpty(id)) {
            return
        }
        CommunityJumpUtil.jumpHomePageActivity(id)
    }
}

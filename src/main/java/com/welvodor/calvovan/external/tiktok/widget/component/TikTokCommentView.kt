package com.welvodor.calvovan.external.tiktok.widget.component

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.context.findActivity
import app.context.setOnSafeClickListener
import app.tiktok.ids.TiktokLayoutIds
import app.tiktok.ids.TiktokViewIds
import com.welvodor.calvovan.base.bridge.utils.BridgeUtil
import com.welvodor.calvovan.external.tiktok.bean.TiktokBean

/** The comment count of a video; a tap opens its comments. */
class TikTokCommentView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var bean: TiktokBean? = null
    private var topCommentId = ""
    private var msgType: String? = ""

    init {
        LayoutInflater.from(context).inflate(TiktokLayoutIds.tiktok_comment_view, this)
    }

    fun bind(item: TiktokBean, topCommentId: String, msgType: String?) {
        bean = item
        this.topCommentId = topCommentId
        this.msgType = msgType
        findViewById<TextView>(TiktokViewIds.tiktok_tv_comment_count).text = BridgeUtil.numTransW(item.commentCount, "评论")
    }
}

package com.welvodor.calvovan.external.tiktok.widget.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import app.tiktok.ids.TiktokLayoutIds
import app.tiktok.ids.TiktokViewIds
import com.welvodor.calvovan.base.bridge.utils.BridgeUtil
import com.welvodor.calvovan.external.tiktok.bean.TiktokBean

/** The share count of a video. */
class TikTokShareView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(TiktokLayoutIds.tiktok_share_view, this)
    }

    fun bind(item: TiktokBean) {
        findViewById<TextView>(TiktokViewIds.tiktok_tv_share_count).text = BridgeUtil.numTransW(item.shareCount, "分享")
    }
}

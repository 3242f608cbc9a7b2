/*
 * Binds a video's share count. On tap it builds the H5 share parameters for the item and opens a
 * ShareVideoDialog whose download action hands the URL to DownloadUtil.
 */
package com.welvodor.calvovan.external.tiktok.widget.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import app.context.setOnSafeClickListener
import app.tiktok.ids.TiktokLayoutIds
import app.tiktok.ids.TiktokViewIds
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaVideoRequest
import com.welvodor.calvovan.base.bridge.utils.BridgeUtil
import com.welvodor.calvovan.base.bridge.utils.ShareH5ParamsGenerate
import com.welvodor.calvovan.base.download.util.DownloadUtil
import com.welvodor.calvovan.external.share.ShareVideoDialog
import com.welvodor.calvovan.external.tiktok.bean.TiktokBean

/**
 * The share count of a video; a tap shares the video: the video share dialog with the feed's
 * share request (the home feed's, or the instruction videos' for source 4) naming this video
 * first, its download item when the video may be downloaded.
 */
class TikTokShareView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Null until bind(), so a tap before then does nothing.
     */
    private var bean: TiktokBean? = null
    /**
     * Defaults to 1, which selects the home share type until bind() sets another source.
     */
    private var sourceType = 1

    init {
        LayoutInflater.from(context).inflate(TiktokLayoutIds.tiktok_share_view, this)
        findViewById<android.view.View>(TiktokViewIds.tiktok_iv_share).setOnSafeClickListener {
            bean?.let { share(it) }
        }
    }

    fun bind(sourceType: Int, item: TiktokBean) {
        bean = item
        this.sourceType = sourceType
        findViewById<TextView>(TiktokViewIds.tiktok_tv_share_count).text = BridgeUtil.numTransW(item.shareCount, "分享")
    }

    private fun share(item: TiktokBean) {
        // Example: sourceType 4 gives TIKTOK_INSTRUCTION, while 1 or any other value gives
        // TIKTOK_HOME.
        val type = if (sourceType == 4) ShareH5ParamsGenerate.H5ParamsType.TIKTOK_INSTRUCTION
        else ShareH5ParamsGenerate.H5ParamsType.TIKTOK_HOME
        // The request is built from JaVideoRequest.getFrom(sourceType) plus the item's post and
        // resource ids; canDownload follows the item's isDownload flag.
        val params = ShareH5ParamsGenerate.generateParams(
            type, item.title, item.content,
            JaVideoRequest(JaVideoRequest.getFrom(sourceType), item.postId, item.resourceId, 1, 10),
            postId = item.postId, canDownload = item.isDownload
        )
        // The dialog gets the item's download URL and feedback entity; its download callback
        // passes the URL on to DownloadUtil.downloadTiktokVideo.
        ShareVideoDialog(context, item.videoDownloadUrl, item.feedbackEntity) { url ->
            DownloadUtil.downloadTiktokVideo(url)
        }.run {
            // fetchShareId is handed the request before share() opens the panel.
            fetchShareId(params.req)
            share(params.shareTitle, params.shareDesc, params.shareH5Url, null, params.shareBitmap)
        }
    }
}

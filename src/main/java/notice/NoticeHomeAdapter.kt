/*
 * Renders notice-centre items as a header with author, date, tags, title and text, followed by one
 * media view, and opens each notice's H5 page when a row is tapped. Media views are built fresh in
 * convert on every bind.
 */
package notice

import android.view.View
import app.context.setVisibleOrGone
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPostImageRes
import com.welvodor.calvovan.base.bridge.module.service.notice.ServerNoticeInfo
import com.welvodor.calvovan.base.bridge.utils.CommonJumpUtil
import com.welvodor.calvovan.base.constant.BaseConstant
import com.welvodor.calvovan.notice.ui.adapter.NoticeHomeHolder
import com.welvodor.calvovan.post.base.ui.widget.PostItemContentPicView
import com.welvodor.calvovan.post.base.ui.widget.PostItemContentVideoView
import notice.resource.NoticeLayoutIds

/**消息中心 首页适配器*/
class NoticeHomeAdapter :
    BaseQuickAdapter<ServerNoticeInfo, NoticeHomeHolder>(NoticeLayoutIds.notice_item_home) {
    init {
        setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = getItem(position)
        // For id 42 the URL becomes URL_H5 followed by h5/app/service/notice/42; the first
        // argument is left empty.
        CommonJumpUtil.jumpWebViewActivity("","${BaseConstant.Config.URL_H5}h5/app/service/notice/${item.id}")
    }

    override fun convert(holder: NoticeHomeHolder, item: ServerNoticeInfo) {
        holder.binding.noticeLayoutHeader.run {
            noticeIvAvatar.loadAvatar("", item.avatar)
            noticeTvNickName.text = item.nickName
            noticeTvPublishDate.text = "${item.publishDate} 发布"
            noticeTvTopTag.setVisibleOrGone(item.isTop)
            // An empty tag string hides its label.
            noticeTvTag.setVisibleOrGone(item.tag.isNotEmpty())
            noticeTvTag.text = item.tag
            noticeTvTitle.text = item.title
            noticeTvContent.text = item.content
        }

        holder.binding.noticeFlMedias.apply {
            // Clearing first is needed because holders are recycled; otherwise each rebind would
            // stack another media view.
            removeAllViews()
            val video = item.video
            // A video takes precedence: when present, the images are not shown; when absent, a
            // picture view is added even for an empty image list.
            if (video == null) {
                val picView = PostItemContentPicView(this@NoticeHomeAdapter.context)
                picView.setData(item.images.map { JaPostImageRes(url = it.url) })
                this.addView(picView)
            } else {
                val videoView = PostItemContentVideoView(this@NoticeHomeAdapter.context)
                videoView.setData(video.url)
                this.addView(videoView)
            }
        }
    }
}

/*
 * Converts a server notice response into the module's ServerNoticeInfo. Each text field falls back
 * to an empty string when the server leaves it null, so callers never see null strings, while the
 * optional video URL and the image list become typed ServerNoticeVideo and ServerNoticeImage
 * objects.
 */
package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaNoticeImageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaServerNoticeInfoRes
import com.welvodor.calvovan.base.bridge.module.service.notice.ServerNoticeImage
import com.welvodor.calvovan.base.bridge.module.service.notice.ServerNoticeInfo
import com.welvodor.calvovan.base.bridge.module.service.notice.ServerNoticeVideo

class JaServerNoticeRemote2ModuleMapper : Mapper<JaServerNoticeInfoRes, ServerNoticeInfo> {
    override fun map(input: JaServerNoticeInfoRes): ServerNoticeInfo {
        // tag joins the tags with ", ", e.g. ["a", "b"] gives "a, b"; video is null when
        // videoUrl is null or empty.
        return ServerNoticeInfo(
            id = input.id ?: "",
            nickName = input.updateNickName ?: "",
            avatar = input.updateAvatar ?: "",
            publishDate = input.updateTime ?: "",
            isTop = input.isTop == 0,
            tag = input.tagContents?.joinToString() ?: "",
            title = input.title ?: "",
            content = input.content ?: "",
            video = if (input.videoUrl.isNullOrEmpty()) null
            else ServerNoticeVideo(url = input.videoUrl ?: ""),
            images = input.imageObjects?.map // 非空即map
                {
                    // A null image list gives an empty list. An image whose name or url is null is
                    // not dropped: it keeps its entry, with "" in place of the missing part.
                    val name: String = it.name ?: ""
                    val url: String = it.url ?: ""
                    ServerNoticeImage(name, url)
                } ?: emptyList(),
        )
    }
}

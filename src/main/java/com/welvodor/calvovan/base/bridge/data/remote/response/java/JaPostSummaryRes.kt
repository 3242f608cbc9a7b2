/*
 * Carries a post summary of template, text, product, keyed special-content texts, pictures and a
 * remote video; every value defaults to null.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

import com.welvodor.calvovan.base.bridge.data.mapper.PostElementEntityConvert
import com.welvodor.calvovan.base.bridge.data.remote.dto.DtoPostVideo
import com.welvodor.calvovan.base.bridge.data.remote.dto.DtoSpecialContentText
import com.welvodor.calvovan.base.bridge.module.post.PostVideo

class JaPostSummaryRes(
    val contentTemplate: String? = null,
    val templateId: String? = null,
    val product: JaPostSummaryProductRes? = null,
    val content: String? = null,

    val datas: Map<String, DtoSpecialContentText>? = null,
    val pics: List<JaPostImageRes>? = null,
    val video: DtoPostVideo? = null
) {
    /**
     * This value is computed on every read and not stored, so each access passes the current video
     * to the mapper again.
     */
    val postVideo: PostVideo? get() {
        return PostElementEntityConvert.convertRemoteToVideo(video)
    }
}

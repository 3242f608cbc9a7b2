/*
 * Builds a PostDraftDetailInfo from a post-detail response, with video, circle and template
 * content converted by PostElementEntityConvert.
 */
package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPostDetailRes
import com.welvodor.calvovan.base.bridge.module.post.PostDraftDetailInfo

class JaDraftDetailRemote2ModuleMap(
    private val jaTagListRemote2ModuleMap: JaTagListRemote2ModuleMap
) : Mapper<JaPostDetailRes, PostDraftDetailInfo?> {
    /**
     * Never returns null, though the Mapper type allows it. The content step gets the raw,
     * possibly null templateType rather than the defaulted one, plus template, content, datas and
     * the injected tag mapper.
     */
    override fun map(input: JaPostDetailRes): PostDraftDetailInfo {
        return PostDraftDetailInfo(
            id = input.id ?: "",
            templateId = input.templateId ?: "",
            templateType = input.templateType ?: "",
            title = input.title ?: "",
            video = PostElementEntityConvert.convertRemoteToVideo(videoRes = input.video),
            circle = PostElementEntityConvert.convertRemoteToCircle(circleRes = input.circle),
            content = PostElementEntityConvert.convertRemoteToTemplateField(
                postType = input.templateType,
                jaTemplate = input.template,
                jaContentList = input.content,
                specialContentText = input.datas,
                jaTagListRemote2ModuleMap
            ),
            wattCoin = input.wattCoin ?: 0,
        )
    }
}

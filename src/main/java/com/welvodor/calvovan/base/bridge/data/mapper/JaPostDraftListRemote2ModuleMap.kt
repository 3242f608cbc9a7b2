/*
 * Flattens remote draft groups into one display list of period headers, each followed by that
 * group's drafts stamped with the same period.
 */
package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPostDraftRes
import com.welvodor.calvovan.base.bridge.module.post.draft.BaseDraftGroupItem
import com.welvodor.calvovan.base.bridge.module.post.draft.PostDraft
import com.welvodor.calvovan.base.bridge.module.post.draft.PostDraftDate

/**
 * 草稿列表mapper
 */
class JaPostDraftListRemote2ModuleMap :
    Mapper<List<JaPostDraftRes>, List<BaseDraftGroupItem>> {

    override fun map(input: List<JaPostDraftRes>): List<BaseDraftGroupItem> {
        // Builds one flat list in input order: group A with two drafts and group B with none give
        // header A, draft, draft, header B.
        return mutableListOf<BaseDraftGroupItem>().apply {
            input.map { postDraftRes ->
                val month = postDraftRes.period.orEmpty()
                // The header is added before data is checked, so a group with null or empty data
                // still yields its header.
                add(PostDraftDate(month))
                postDraftRes.data?.map {
                    add(
                        PostDraft(
                            id = it.id.orEmpty(),
                            title = it.title.orEmpty(),
                            richContent = PostElementEntityConvert.convertRealContent(it.summary),
                            coverUrl = it.frontCover.orEmpty(),
                            createDate = month
                        )
                    )
                }
            }
        }
    }

}

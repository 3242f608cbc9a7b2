/*
 * Pairs a list of draft-package PostDraft items with a createDate string.
 */
package com.welvodor.calvovan.base.bridge.module.post

data class PostDraft(
        val postDraftList: List<com.welvodor.calvovan.base.bridge.module.post.draft.PostDraft>,
        val createDate: String
)

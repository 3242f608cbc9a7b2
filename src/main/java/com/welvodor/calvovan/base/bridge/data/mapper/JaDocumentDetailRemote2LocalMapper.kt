/*
 * Converts a document-detail response into DocumentDetail, replacing each missing field with an
 * empty string, false or 0L.
 */
package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaDocumentDetailRes
import com.welvodor.calvovan.base.bridge.module.doc.DocumentDetail
import com.welvodor.calvovan.base.utils.toBoolean

class JaDocumentDetailRemote2LocalMapper: Mapper<JaDocumentDetailRes, DocumentDetail> {

    override fun map(input: JaDocumentDetailRes): DocumentDetail {
        // hasScore and isScored come from scoreShow and scoreFlag through the project's toBoolean
        // extension, so that extension, not a ?: default, decides what a null or unexpected value
        // becomes; id is taken from fileId.
        return DocumentDetail(
            id = input.fileId?:"",
            name = input.name?:"",
            fileUrl = input.fileUrl?:"",
            fileName = input.fileName?:"",
            fileSize = input.fileSize?:"",
            fileSuffix = input.fileSuffix?:"",
            fileVersion = input.fileVersion?:"",
            hasLike = input.hasLike?:false,
            likeCount = input.likeCount?:0L,
            lookCount = input.lookCount?:0L,
            shareCount = input.shareCount?:0L,
            hasScore = input.scoreShow.toBoolean(),
            isScored = input.scoreFlag.toBoolean(),
            score = input.score?:"",
        )
    }
}
